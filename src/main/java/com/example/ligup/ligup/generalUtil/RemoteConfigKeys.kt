/*
 * Names remote config parameters and reads each one as a typed value from the FirebaseRemoteConfig
 * singleton. Each getter looks up its key by the enum constant's name and returns whatever value
 * the instance has activated, with no caching here. Nothing here fetches or activates, so values
 * are only as fresh as the last activation. The endpoint getter checks SingletonUtil before remote
 * config, and the two awss3credentia getters read only from SingletonUtil.
 */
package com.example.ligup.ligup.generalUtil

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Getters pass each constant's .name as the key, so renaming a constant changes which parameter is
 * read. Spellings such as customer_id must match the parameter names exactly.
 */
enum class RemoteConfigKeys {
    endpoint,
    bugTrackerOn,
    client,
    customer_id,
    dateDefault,
    complexRentMaxDate,
    addressShowCommune,
    albumHome,
    longitud,
    latitud,
    newsPermissions,
    eventPermissions,
    sportPermissions,
    videosPermissions,
    galleryPermissions,
    complexPermissions,
    activityPermissions,
    userHomePermissions,
    customerPermissions,
    placesMapPermissions,
    delegationPermissions,
    championshipPermissions,
    activitiesMapPermissions,
    businessesMapPermissions,
    activityModulePermissions,
    findParticipantPermissions,
    activitySubFilterPermissions,
    awss3credentia1,
    awss3credentia2,
    awss3BucketName;


    companion object {
        /**
         * getUrl() runs on a new SingletonUtil on every call, and remote config is read only when
         * it returns null.
         */
        fun getEndpoint(): String {
            // A locally stored URL takes precedence over the remote config value
            val url = SingletonUtil().getUrl()
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            return url ?: remoteConfig.getString(
                RemoteConfigKeys.endpoint.name
            )
        }

        /**
         * getBoolean returns a primitive, so this result is never null despite the declared type.
         * A missing key reads as false.
         */
        fun getBugTrackerOn(): Boolean? {
            return FirebaseRemoteConfig.getInstance().getBoolean(RemoteConfigKeys.bugTrackerOn.name)
        }

        fun getClient(): String {
            return FirebaseRemoteConfig.getInstance().getString(RemoteConfigKeys.client.name)
        }

        /**
         * Reads the id as text and parses it. Text that isn't a whole number throws
         * NumberFormatException to the caller instead of giving null.
         */
        fun getCustomerId(): Int? {
            return FirebaseRemoteConfig.getInstance().getString(RemoteConfigKeys.customer_id.name)
                .toInt()
        }

        /**
         * toInt() keeps only the low 32 bits of the Long, so values beyond Int range wrap; for
         * example, 2147483648 becomes -2147483648.
         */
        fun getDateDefault(): Int? {
            return FirebaseRemoteConfig.getInstance().getLong(RemoteConfigKeys.dateDefault.name)
                .toInt()
        }

        /**
         * Same Long-to-Int narrowing as getDateDefault.
         */
        fun getComplexRentMaxDate(): Int? {
            return FirebaseRemoteConfig.getInstance()
                .getLong(RemoteConfigKeys.complexRentMaxDate.name).toInt()
        }

        /**
         * Same narrowing again; a missing key reads as 0.
         */
        fun getAddressShowCommune(): Int? {
            return FirebaseRemoteConfig.getInstance()
                .getLong(RemoteConfigKeys.addressShowCommune.name).toInt()
        }

        fun getAlbumHome(): String {
            return FirebaseRemoteConfig.getInstance().getString(RemoteConfigKeys.albumHome.name)
        }

        /**
         * getDouble never returns null. A missing key reads as 0.0, which is indistinguishable
         * from a real zero coordinate.
         */
        fun getLongitud(): Double? {
            return FirebaseRemoteConfig.getInstance().getDouble(RemoteConfigKeys.longitud.name)
        }

        fun getLatitud(): Double? {
            return FirebaseRemoteConfig.getInstance().getDouble(RemoteConfigKeys.latitud.name)
        }

        /**
         * Each module flag reads its own key, and a missing key reads as false, so an unset flag
         * looks the same as one set to false.
         */
        fun getModuleNewsPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.newsPermissions.name)
        }

        fun getModuleEventPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.eventPermissions.name)
        }

        fun getModuleSportPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.sportPermissions.name)
        }

        fun getModuleVideosPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.videosPermissions.name)
        }

        fun getModuleGalleryPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.galleryPermissions.name)
        }

        fun getModuleComplexPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.complexPermissions.name)
        }

        fun getModuleActivityPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.activityPermissions.name)
        }

        fun getModuleUserHomePermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.userHomePermissions.name)
        }

        fun getModuleCustomerPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.customerPermissions.name)
        }

        fun getModulePlacesMapPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.placesMapPermissions.name)
        }

        fun getModuleDelegationPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.delegationPermissions.name)
        }

        fun getModuleChampionshipPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.championshipPermissions.name)
        }

        fun getModuleActivitiesMapPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.activitiesMapPermissions.name)
        }

        fun getModuleBusinessesMapPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.businessesMapPermissions.name)
        }

        fun getModuleActivityModulePermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.activityModulePermissions.name)
        }

        fun getModuleFindParticipantPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.findParticipantPermissions.name)
        }

        fun getModuleActivitySubFilterPermissions(): Boolean? {
            return FirebaseRemoteConfig.getInstance()
                .getBoolean(RemoteConfigKeys.activitySubFilterPermissions.name)
        }

        /**
         * Unlike the other getters, these two don't touch remote config, even though
         * awss3credentia1 and awss3credentia2 are enum keys. They return whatever SingletonUtil
         * provides.
         */
        fun getModuleAwss3credentia1(): String? {
            return SingletonUtil().getAwsS3Credentia1()
        }

        fun getModuleAwss3credentia2(): String? {
            return SingletonUtil().getAwsS3Credentia2()
        }

        /**
         * The bucket name, in contrast, comes straight from remote config.
         */
        fun getModuleAwss3BucketName(): String {
            return FirebaseRemoteConfig.getInstance()
                .getString(RemoteConfigKeys.awss3BucketName.name)
        }
    }
}
