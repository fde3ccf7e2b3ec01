package com.example.ligup.ligup.data.dataSources.remoteDataSources

import com.example.ligup.ligup.data.connectionServices.GeneralConnectionServices
import com.example.ligup.ligup.data.entities.CreateActivityRegistrationMemoryEntry
import com.example.ligup.ligup.data.entities.CustomerMetadataTermOfServicesMemoryEntry
import com.example.ligup.ligup.data.entities.GeneralHeaderEntry
import com.example.ligup.ligup.data.entities.MobileAppSyncMemoryEntry
import com.example.ligup.ligup.data.entities.SimpleResponseMemoryEntry
import com.example.ligup.ligup.data.entities.UserEntry
import com.example.ligup.ligup.generalUtil.await
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Thin wrapper over the connection service; every call suspends until the response arrives. The
 * class is open so it can be subclassed or replaced.
 */
open class GeneralRemoteDataSource(
	private val generalConnectionServices: GeneralConnectionServices
	){
	
	/**
	 * Sent as the Content-Type header and also used to build the media type of each JSON request
	 * body, so both always agree.
	 */
	private val contentType: String = "application/json"
	
	/** Registers the mobile device with the server */
	suspend fun registerDevice(body:String) : GeneralHeaderEntry<MobileAppSyncMemoryEntry> {
		// The body string is passed through unchanged as the request content; no JSON validation
		// happens here.
		val registerDevice = generalConnectionServices.setRegisterDevice(
			contentType,
			body.toRequestBody(contentType.toMediaTypeOrNull())
		)
		
		// The non-null assertion makes a null result from await throw NullPointerException instead
		// of returning null; callers must handle that exception.
		return registerDevice.await()!!
	}
	
	/** Logs a user in and returns the user's data */
	suspend fun getUserLogin(body:String):GeneralHeaderEntry<UserEntry>{
		val userLogin = generalConnectionServices.getUserLogin(
			contentType,
			body.toRequestBody(contentType.toMediaTypeOrNull())
		)
		
		return userLogin.await()!!
	}
	
	/** Sends the given user data to the server to recover the password ("Forgot password") */
	suspend fun getRecoverPassword(body:String):GeneralHeaderEntry<SimpleResponseMemoryEntry<String>>{
		val recoverPassword = generalConnectionServices.getRecoverPassword(
			contentType,
			body.toRequestBody(contentType.toMediaTypeOrNull())
		)
		
		return recoverPassword.await()!!
	}
	
	/** Gets the terms of services details */
	suspend fun getTermOfServices():GeneralHeaderEntry<CustomerMetadataTermOfServicesMemoryEntry>{
		// Takes no arguments, so no content type or body is sent for this request.
		val termOfServices = generalConnectionServices.getTermOfServices()
		
		return termOfServices.await()!!
	}
	
	/** Updates the terms of services for the given token. */
	suspend fun setTermOfServices(token:String):GeneralHeaderEntry<String>{
		// Only the token is passed; no body or content type accompanies this request.
		val setTermOfServices = generalConnectionServices.setTermOfServices(token)
		
		return setTermOfServices.await()!!
	}
	
	/** Gets the registration configuration */
	suspend fun getRegistrationConfiguration():GeneralHeaderEntry<CreateActivityRegistrationMemoryEntry>{
		val registrationConfiguration = generalConnectionServices.getRegistrationConfiguration()
		
		return registrationConfiguration.await()!!
	}
	
	/** Looks up a participant by the given rut and returns the user profile */
	suspend fun getParticipantByRut(token:String,body:String):GeneralHeaderEntry<UserEntry>{
		// The token is passed before the body, matching the parameter order of getParticipantByRut
		// on the service.
		val participantByRut = generalConnectionServices.getParticipantByRut(
			contentType,
			token,
			body.toRequestBody(contentType.toMediaTypeOrNull())
		)
		
		return participantByRut.await()!!
	}
	
	/** Searches participants by name */
	suspend fun getParticipantByName(token:String,body:String):GeneralHeaderEntry<List<UserEntry>>{
		val participantByName = generalConnectionServices.getParticipantByName(
			contentType,
			token,
			body.toRequestBody(contentType.toMediaTypeOrNull())
		)
		
		return participantByName.await()!!
	}
	
	/** Edits the user's profile details */
	suspend fun editProfileUser(
		token:String,
		userId:String,
		body:String
	):GeneralHeaderEntry<UserEntry>{
		// Argument order is content type, token, user id, then body, as setProfileUserEdit
		// expects.
		val profileUserEdit = generalConnectionServices.setProfileUserEdit(
			contentType,
			token,
			userId,
			body.toRequestBody(contentType.toMediaTypeOrNull())
		)
		
		return profileUserEdit.await()!!
	}
}
