/*
 * Submits a reservation of a complex facility for a user. setComplexTimeAssignations builds the
 * JSON body by string concatenation and passes it, with complexTimeAssignationsLiveData, to the
 * use case. The assignation type is fixed at 1, and the lease and renter entity types are fixed at
 * ComplexFacility and User. A null time tag leaves range, date, start_time and end_time as empty
 * strings. extraReserveData must hold bare JSON fields with no leading comma, such as "a":1,
 * because the code adds the comma itself; a blank value adds nothing.
 */
package com.example.ligup.ligup.viewModels.modules.complexes.complex.rent.steps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.ligup.ligup.domain.entities.ComplexRentTimeTagMemory
import com.example.ligup.ligup.domain.entities.ComplexReservationMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.domain.useCases.ComplexUseCases
import com.example.ligup.ligup.generalUtil.Result

class ComplexRentResumeViewModel(
    private val complexUseCases: ComplexUseCases
) : ViewModel() {
    /**
     * Receives the reservation result wrapped in a header and a Result, and observers react when
     * the use case fills it.
     */
    val complexTimeAssignationsLiveData =
        MutableLiveData<Result<GeneralHeaderMemory<ComplexReservationMemory>>>()

    // Builds the reservation JSON body; extraReserveData is appended as raw extra fields when present
    fun setComplexTimeAssignations(
        complexFacilityId: String,
        userEntryId: String,
        selectedPrice: String,
        paymentMethod: String,
        complexRentTimeTagMemory: ComplexRentTimeTagMemory?,
        extraReserveData: String
    ) =
        complexUseCases.setComplexTimeAssignationsUseCase(
            complexTimeAssignationsLiveData,
            "{" +
                    "\"complex_time_assignation_type_id\":1," +
                    "\"lease_entity_id\": \"${complexFacilityId}\"," +
                    "\"lease_entity_type\": \"ComplexFacility\"," +
                    "\"range\": \"${complexRentTimeTagMemory?.range ?: ""}\"," +
                    "\"renter_entity_type\": \"User\"," +
                    "\"renter_entity_id\": \"${userEntryId}\"," +
                    "\"price\": \"${selectedPrice}\"," +
                    "\"date\": \"${complexRentTimeTagMemory?.getDateWithFormat() ?: ""}\"," +
                    "\"start_time\": \"${complexRentTimeTagMemory?.getStart() ?: ""}\"," +
                    "\"end_time\": \"${complexRentTimeTagMemory?.getEnd() ?: ""}\"," +
                    "\"payment_method\":\"$paymentMethod\" " +
                    "${if (extraReserveData.isNotBlank()) ", $extraReserveData" else ""}" +
                    "}"
        )
}
