/*
 * Fetches complex-related data from a remote source, caches each successful read in a local source
 * under a text key, and falls back to that cached copy when the remote call throws. Each read
 * method builds its key from a fixed prefix, any ids and the filter map. It then calls the remote
 * source, writes the result to the local source, and only after that maps it to an entity. The
 * three write methods skip the cache and report failure as status 500 with no body. Every result
 * pairs a status code with an entity that may be null.
 */
package com.example.ligup.ligup.domain.repositories

import com.example.ligup.ligup.data.dataSources.localDataSources.ComplexLocalDataSource
import com.example.ligup.ligup.data.dataSources.remoteDataSources.ComplexRemoteDataSource
import com.example.ligup.ligup.domain.entities.ComplexFacilityPriceMemory
import com.example.ligup.ligup.domain.entities.ComplexMemory
import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory
import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.ComplexUserCheckMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.entities.UserMemory

class ComplexRepository(
    private val complexRemoteDataSource: ComplexRemoteDataSource,
    private val complexLocalDataSource: ComplexLocalDataSource
) {
    suspend fun getComplexTags(): Pair<Int, GeneralHeaderMemory<Map<String, String>>?> {
        // The tags request takes no parameters, so one fixed key holds its single cached copy, and
        // each successful fetch overwrites it.
        val key = "ComplexTags"
        val dto = try {
            complexRemoteDataSource.getComplexTags()
        } catch (e: Throwable) {
            // Any throwable from the remote call ends up here. The status is still 200, and the
            // body is null when nothing was cached under the key, so callers must check the second
            // value rather than the code.
            return Pair(200, complexLocalDataSource.getComplexTags(key)?.toEntityMemory())
        }
        // Storing before mapping means a response is cached even if mapping it afterwards throws.
        complexLocalDataSource.setComplexTags(key, dto)
        return Pair(200, dto.toEntityMemory())
    }

    suspend fun getComplex(filters: Map<String, String>): Pair<Int, GeneralHeaderMemory<List<ComplexMemory>>?> {
        // The key embeds the filter map's text form, so mapOf("page" to "1") gives
        // Complex:{page=1}. Maps with the same entries in a different order can produce different
        // keys and miss each other's cache.
        val key = "Complex:${filters.toString()}"
        val dto = try {
            complexRemoteDataSource.getComplex(filters)
        } catch (e: Throwable) {
            return Pair(200, complexLocalDataSource.getComplex(key)?.toEntityMemory())
        }
        complexLocalDataSource.setComplex(key, dto)
        return Pair(200, dto.toEntityMemory())
    }

    suspend fun getComplexTimeRanges(
        complexId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<Map<String, String>>?> {
        // The id comes before the filters so each complex keeps separate entries; for example, id
        // 7 with {page=1} gives ComplexTimeRanges:7:{page=1}.
        val key = "ComplexTimeRanges:${complexId}:${filters.toString()}"
        val dto = try {
            complexRemoteDataSource.getComplexTimeRanges(complexId, filters)
        } catch (e: Throwable) {
            return Pair(200, complexLocalDataSource.getComplexTimeRanges(key)?.toEntityMemory())
        }
        complexLocalDataSource.setComplexTimeRanges(key, dto)
        return Pair(200, dto.toEntityMemory())
    }

    suspend fun getComplexTimeTags(
        complexId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<Map<String, ComplexRentTimeTagMemory>>?> {
        val key = "ComplexTimeTags:${complexId}:${filters.toString()}"
        val dto = try {
            complexRemoteDataSource.getComplexTimeTags(complexId, filters)
        } catch (e: Throwable) {
            return Pair(200, complexLocalDataSource.getComplexTimeTags(key)?.toEntityMemory())
        }
        complexLocalDataSource.setComplexTimeTags(key, dto)
        return Pair(200, dto.toEntityMemory())
    }

    suspend fun getComplexFacilities(
        complexId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<ComplexFacilityPriceMemory>?> {
        val key = "ComplexFacilities:${complexId}:${filters.toString()}"
        val dto = try {
            complexRemoteDataSource.getComplexFacilities(complexId, filters)
        } catch (e: Throwable) {
            return Pair(200, complexLocalDataSource.getComplexFacilities(key)?.toEntityMemory())
        }
        complexLocalDataSource.setComplexFacilities(key, dto)
        return Pair(200, dto.toEntityMemory())
    }

    suspend fun getComplexFacilityPrices(
        complexId: String,
        facilityId: String,
        filters: Map<String, String>
    ): Pair<Int, GeneralHeaderMemory<Map<String, String>>?> {
        // Both the complex id and the facility id are part of the key, so each facility of a
        // complex gets its own cache entry.
        val key = "ComplexFacilityPrices:${complexId}:${facilityId}:${filters.toString()}"
        val dto = try {
            complexRemoteDataSource.getComplexFacilityPrices(complexId, facilityId, filters)
        } catch (e: Throwable) {
            return Pair(200, complexLocalDataSource.getComplexFacilityPrices(key)?.toEntityMemory())
        }
        complexLocalDataSource.setComplexFacilityPrices(key, dto)
        return Pair(200, dto.toEntityMemory())
    }

    suspend fun getComplexUserCheck(filters: Map<String, String>): Pair<Int, GeneralHeaderMemory<ComplexUserCheckMemory>?> {
        val key = "ComplexUserCheck:${filters.toString()}"
        val dto = try {
            complexRemoteDataSource.getComplexUserCheck(filters)
        } catch (e: Throwable) {
            return Pair(200, complexLocalDataSource.getComplexUserCheck(key)?.toEntityMemory())
        }
        complexLocalDataSource.setComplexUserCheck(key, dto)
        return Pair(200, dto.toEntityMemory())
    }

    suspend fun setComplexUser(body: String): Pair<Int, GeneralHeaderMemory<UserMemory>?> {
        val dto = try {
            complexRemoteDataSource.setComplexUser(body)
        } catch (e: Throwable) {
            // Unlike the reads, this call has no cached fallback. A thrown error becomes status
            // 500 with a null body, and the error itself is discarded.
            return Pair(500, null)
        }
        return Pair(200, dto.toEntityMemory())
    }

    suspend fun setComplexUserEdit(idUser: String, body: String): Pair<Int, GeneralHeaderMemory<UserMemory>?> {
        val dto = try {
            complexRemoteDataSource.setComplexUserEdit(idUser, body)
        } catch (e: Throwable) {
            return Pair(500, null)
        }
        return Pair(200, dto.toEntityMemory())
    }

    /**
     * This follows the same 500-or-200 contract as the user writes. The body string goes to the
     * remote source as given, and the response is mapped to a reservation entity.
     */
    suspend fun setComplexTimeAssignations(body: String): Pair<Int, GeneralHeaderMemory<ComplexReservationMemory>?> {
        val dto = try {
            complexRemoteDataSource.setComplexTimeAssignations(body)
        } catch (e: Throwable) {
            return Pair(500, null)
        }
        return Pair(200, dto.toEntityMemory())
    }
}
