/*
 * Wraps the remote calls the app makes through the two API clients on AppState.repo and copies
 * each successful response into shared state: the session and user in AppState, settings in
 * AppSettings, and the SessionStore.instance fields. Most methods hand the endpoint's Result back
 * unchanged, so callers see the network outcome while the stored state changes only on success.
 * Logins store the session first and then call getUserId, because the user lookup goes through the
 * client used once a session exists. Content-detail results pass through prepareContentDetails,
 * which retypes configurable feature buttons and adds an in-app event button before callers see
 * them.
 */
package app.auth

import app.schedule.factory.DefaultSchedule
import app.ids.AppState
import app.location.ScheduleMapper
import app.location.loadRemoteLabels
import app.location.saveRemoteLabels
import app.repository.model.Countries
import app.repository.model.Country
import app.repository.model.DealerCountry
import app.repository.model.LabelPayload
import app.repository.model.LoginRequest
import app.repository.model.LovType
import app.repository.model.ModelFamily
import app.repository.model.PrivacyModel
import app.repository.model.RefreshRequest
import app.repository.model.Session
import app.repository.model.SessionStore
import app.repository.model.TestDriveRequest
import app.repository.model.TypeOfService
import app.settings.AppSettings
import it.maserati.customerapp.repository.model.ContentDetails
import it.maserati.customerapp.repository.model.ContentType
import it.maserati.customerapp.repository.model.ModelOfInterest
import it.maserati.customerapp.repository.model.RequestStatus
import it.maserati.customerapp.repository.model.ServiceBookingRequest
import it.maserati.customerapp.repository.model.TDCarModel
import it.maserati.customerapp.repository.model.Template
import it.maserati.customerapp.repository.model.TemplateName
import it.maserati.customerapp.repository.model.User
import it.maserati.customerapp.repository.model.UserUpdate

class RequestsRepository {
    /**
     * Orders countries by label alone using the wrapped string comparator, so getCountries can
     * sort them without case mattering.
     */
    class KeyComparator(private val comparator: Comparator<String>) : Comparator<Country> {
        override fun compare(first: Country, second: Country): Int {
            return this.comparator.compare(first.label, second.label)
        }
    }

    /**
     * Chooses the client by whether a user is saved: with a user, the same request goes to
     * maseratiApi, otherwise to authApi with every field null. A successful response is also kept
     * in SessionStore.instance.serviceBooking.
     */
    suspend fun getUserGdpr(): Result<PrivacyModel?> {
        val firstName = AppState.getUser()?.firstName
        val lastName = AppState.getUser()?.lastName
        val email = AppState.getUser()?.email
        // Only the vin of the user's first vehicle is sent; a user with no vehicles sends null.
        val vin = AppState.getUser()?.vehicles?.firstOrNull()?.vin

        val api = AppState.getUser()?.let {
                AppState.repo.maseratiApi.getUserGdpr(
                    firstName = firstName, lastName = lastName, email = email, vin = vin,
                )
            } ?:
            AppState.repo.authApi.getUserGdpr(
                firstName = firstName, lastName = lastName, email = email, vin = vin,
            )
        if (api.isSuccess) {
            val gdpr: PrivacyModel = api.getOrThrow()
            SessionStore.instance.serviceBooking = gdpr
        }
        return api
    }

    /**
     * Sends only username and password, leaving the last three LoginRequest fields null;
     * doGigyaJWTLogin fills those fields instead.
     */
    suspend fun doCredentialLogin(  //credential login
        username: String, password: String,
    ): Result<Session> {
        val api = AppState.repo.authApi.login(
            LoginRequest(
                username,
                password, null, null, null
            )
        )
        if (api.isSuccess)
        {
            // The session must be stored before getUserId runs, since the user call depends on it.
            // The user call's own Result is not passed back; the login Result is returned either
            // way.
            AppState.setSession(api.getOrThrow())
                getUserId()
        }
        return api
    }

    /**
     * Fetches a JWT first, which ends up in AppSettings.apiToken, then logs in with that token. A
     * failure at either step is returned as a failure.
     */
    suspend fun doB2CByGigyaLogin(
        username: String, gigyaUid: String,
    ): Result<Unit> {
        try {
            AppState.gigya.getJwt().getOrThrow() //legge api da GIGYA
            val jwt = AppSettings.apiToken
            val session = doGigyaJWTLogin(username, jwt, gigyaUid).getOrThrow()//passo a endpoint sopra
            return Result.success(Unit)
        }
        catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    private suspend fun doGigyaJWTLogin(
        username: String, jwt: String, gigyaUid: String,
    ): Result<Session> {
        // Sends the JWT, the uid and AppSettings.country with no password, the counterpart of
        // doCredentialLogin.
        val api = AppState.repo.authApi.login(
            LoginRequest(
                username,
                null, jwt,
                gigyaUid,
                AppSettings.country))
        if (api.isSuccess)
        {
            AppState.setSession(api.getOrThrow())
                getUserId()
        }
        return api
    }

    /**
     * Fetches the current user and saves it in AppState on success. Every method that changes the
     * user calls this afterwards so the saved copy stays current.
     */
    suspend fun getUserId(): Result<User> {
        val api = AppState.repo.maseratiApi.getUserId()
        if ( api.isSuccess) {
            val user: User = api.getOrThrow()
            AppState.saveUser(user)
        }


       return api
    }

    /**
     * The default argument sends an empty RefreshRequest; the new session replaces the stored one
     * only on success.
     */
    suspend fun doRefreshLogin(request: RefreshRequest? = RefreshRequest()): Result<Session> {
        val api = AppState.repo.authApi.refresh(request)
        if (api.isSuccess)
            AppState.setSession(api.getOrThrow())
        return api
    }

     /**
      * Runs the fetched details through prepareContentDetails before returning, so the caller sees
      * the adjusted type and contents.
      */
     suspend fun getDetails(realm: String): Result<ContentDetails> {
        val api =  AppState.repo.maseratiApi.getContentsDetails(id = realm)
        if (api.isSuccess) {
            val contentDetails = api.getOrThrow()
            prepareContentDetails(contentDetails)
        }
        return api
     }

    /**
     * Fetches each realm in turn. Each Result is either a success or a failure, so each realm adds
     * exactly one entry. Example: ["a", "b", "c"] where "b" fails gives [detailsA, null,
     * detailsC].
     */
    suspend fun getMultipleDetails(realmList: List<String>): Result<List<ContentDetails?>> {
        val detailList: MutableList<ContentDetails?> = mutableListOf()
        for (realm in realmList ) {
            val api =  AppState.repo.maseratiApi.getContentsDetails(id = realm)
            if (api.isSuccess) {
                 val contentDetails = api.getOrThrow()
                prepareContentDetails(contentDetails)
                detailList.add(contentDetails)
            }
            if (api.exceptionOrNull() !=null)
               detailList.add(null) //keeps positions aligned with realmList
        }

        try {
            return Result.success(detailList.toList())
        }
        catch (e: Throwable) {
            return Result.failure(e)
        }
    }

     /**
      * Content that is not a FEATURE is kept in SessionStore.instance.dealer; with several
      * fetches, the last one processed stays. FEATURE content whose featureId is FEATURE_LOGIN or
      * FEATURE_VIN takes that value as its type; any other FEATURE keeps its type.
      */
     private fun prepareContentDetails(data: ContentDetails) {
        if (data.type != ContentType.FEATURE) //not a configurable feature button
            SessionStore.instance.dealer = data
        else if (data.featureId == ContentType.FEATURE_LOGIN) //is configurable LOGIN button
            data.type = ContentType.FEATURE_LOGIN
        else if (data.featureId == ContentType.FEATURE_VIN) //is configurable VIN button
            data.type = ContentType.FEATURE_VIN
        // This test sees the type as possibly changed above. For event content, the title of the
        // first EVENT_COVER template goes into SessionStore.instance.placeName.
        if (data.type == ContentType.EVENT_CONTENT) {
            data.contents.find { it.templateName == TemplateName.EVENT_COVER }
                ?.let { eventCover ->
                    SessionStore.instance.placeName = eventCover.titleCover
                }
        }

        // an event details block gets an extra in-app event button copied from it
        var tpl = data.contents.find { it.templateName == TemplateName.EVENT_DETAILS }
        // Only the first EVENT_DETAILS template is copied. The list is rebuilt and reassigned
        // rather than changed in place.
        if (tpl != null) {
            var code = it.maserati.customerapp.repository.model.TemplateName.EVENT_BUTTON_IN_APP
            val originalList = data.contents.toMutableList()
            // Each call appends one more button, so this runs once per freshly fetched object.
            // Example: id "42" gives a button with id "42btn_event".
            // Template is a Java class, so copy(id =, templateName =) goes through its copy$default:
            // the masks keep every other of its 89 fields (bits 0 and 14 of the first are clear).
            val newTpl = Template.`copy$default`(tpl, tpl.id+"btn_event", null, null, null, null, null, null, null, null, null, null, null, null, null,
                code, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0,
                null, null, null, null, null, null, null, null, null, 0x4001.inv(), -1, -1, null)
            originalList.add(newTpl)
            data.contents = originalList
        }

     }

    /**
     * On success the user is fetched again. The returned Result is only the update's, so a failed
     * refetch goes unreported.
     */
    suspend fun updateAndGetUser(data: UserUpdate): Result<Unit> {
        val api =  AppState.repo.maseratiApi.putUser(user = data)
        if(api.isSuccess)
            getUserId()
        return api
    }

    /**
     * Same flow as updateAndGetUser, but it sends only the terms flag, true by default.
     */
    suspend fun updateTermsAndCond(bool: Boolean=true): Result<Unit> {
        val api = AppState.repo.maseratiApi.putUser(termsAndCond = bool)
        if (api.isSuccess)
            getUserId()
        return api //TODO: manage failure?
    }

     suspend fun putNotificationToken(): Result<Unit> {
         // With no userId in the session the token goes through authApi, otherwise through
         // maseratiApi. Only a success clears AppSettings.newToken, so a failed send leaves it
         // set.
         val api = if (AppState.session?.userId == null)
                AppState.repo.authApi.putNotificationToken()
            else
                AppState.repo.maseratiApi.putNotificationToken()

         if (api.isSuccess)
             AppSettings.newToken = false

         return api
     }

    suspend fun getCountries(): Result<Countries> {
        var api = AppState.repo.authApi.getCountries()

        if (api.isSuccess)
        {
            var cold = api.getOrThrow()
            val sortedCaseInsensitive = String.CASE_INSENSITIVE_ORDER
            // Example: labels "brazil", "Austria", "albania" end up as albania, Austria, brazil.
            // Only the sorted list goes into AppSettings; the Result returned still holds the
            // server's order.
            val cSorted = cold.countries.sortedWith(KeyComparator(sortedCaseInsensitive))//sort by label, case-insensitive
            AppSettings.countries = cSorted
                //TODO: manage failure
       }
        return api
    }

    suspend fun getVehicleModelFamily(): Result<List<ModelFamily>> {
        var api =  AppState.repo.authApi.getVehicleModelFamily()

        if (api.isSuccess)
        {
            var data = api.getOrThrow()
            // A successful model family list is stored in SessionStore.instance.availableSlots.
            SessionStore.instance.availableSlots = data
            //TODO: manage failure
        }
        return api
    }

     suspend fun getLabels(language: String = AppSettings.language): Result<LabelPayload>
     {
        val api = AppState.repo.authApi.getLabels(language = language)
         // On success the fetched labels are saved; on failure the labels saved earlier are loaded
         // instead. Exactly one branch runs for any Result.
         if (api.isSuccess) {
             val data = api.getOrThrow()
            saveRemoteLabels(data.labels)
         }
         if (api.exceptionOrNull() !=null)
            loadRemoteLabels()

         return api
     }

     /**
      * Order matters: the language change is posted, then the user is fetched again, and labels in
      * the new language load only if both succeed. Only the post's Result is returned.
      */
     suspend fun changeLanguageGetLabels(language: String): Result<Unit>
     {
         val api = AppState.repo.maseratiApi.postChangeUserLanguage(language = language)
         if (api.isSuccess)
         {
             val user = getUserId()
             if (user.isSuccess) {
                 getLabels(language)
             }
         }
         return api
     }

     suspend fun deleteUser(): Result<Unit> {
        // The user is logged out only after the server confirms the deletion.
        val api = AppState.repo.maseratiApi.deleteUsers()
         if (api.isSuccess)
             logout(skipToLogin = true)
         return api
     }

     /** Loads the dealers and the LOV definitions together. **/
     suspend fun getMultipleTestDriveInfo(): Result<Pair<List<DealerCountry>, TDCarModel>> {
         // The calls run one after the other: if the dealers call fails, the LOV definitions are
         // never requested, and the first exception is returned.
         try {
             val dealers = AppState.repo.maseratiApi.getDealerFromCountry().getOrThrow()
             val lov = AppState.repo.maseratiApi.getLovDefinitions().getOrThrow()
             return Result.success(Pair(dealers, lov))
         }
         catch (e: Throwable) {
             return Result.failure(e)
         }
     }

     /** Loads the test drives and fills in each one's model description from the LOV definitions. **/
     suspend fun getWtlAndModel(): Result<List<TestDriveRequest>> {
         val tdApi = AppState.repo.maseratiApi.getWtl()

         // If the test drives fail, their failure is returned as is. If only the LOV call fails,
         // the list comes back without descriptions filled in.
         if (!tdApi.isSuccess)
             return tdApi
         else {
             val tdList =  tdApi.getOrThrow()
             val objApi = AppState.repo.maseratiApi.getLovDefinitions()
             val objInfo = if (objApi.isSuccess) objApi.getOrThrow().lov?.modelOfInterest else null
             if (objInfo != null) {
                 val values = objInfo.values
                 // Each model's description goes onto every test drive with the same
                 // modelOfInterest code, or that code as text when the description is null. The
                 // objects are changed in place, so tdApi returns them updated.
                 for (model: ModelOfInterest? in values) {
                     val modelTestDrive = tdList.filter {
                         it.modelOfInterest == model?.code }
                     modelTestDrive.forEach { it.modelDescriptionFull = model?.description ?: "${it.modelOfInterest}"  }
                 }
             }

             return tdApi
         }
     }

     /** Posts a service booking, then reloads the bookings for the given vin. **/
    suspend fun doSetServiceBooking(serviceBooking: ServiceBookingRequest, vin: String
    ): Result<List<ServiceBookingRequest>> {
        // After a successful post, the result is a fresh read from getServiceBooking, so the list
        // is filtered by vin and leaves out cancelled requests. A failed post returns the post's
        // own exception.
        val reqApi = AppState.repo.maseratiApi.postServiceBooking(serviceBooking)
        if (reqApi.isSuccess) {
            return try {
                val tdList = getServiceBooking(vin).getOrThrow()
                Result.success(tdList)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        else return Result.failure(reqApi.exceptionOrNull()!!)
    }

    suspend fun getServiceBooking(vin: String?): Result<List<ServiceBookingRequest>> {
        val tdApi = AppState.repo.maseratiApi.getServiceBookingByUserId()
        if (!tdApi.isSuccess)
            return Result.failure(tdApi.exceptionOrNull()!!)
        else {
            try {
                val tdList = tdApi.getOrThrow()
                // Without a vin, every request that is not cancelled is returned, and none gets a
                // week template.
                if (vin == null)
                    return Result.success(tdList.filter { it.status != RequestStatus.CANCELLED })
                else {
                    val tdByVIN = tdList.filter { !(it.status == RequestStatus.CANCELLED) && it.vin == vin }
                    //only the first matching request gets its dealer's week template
                    val serviceNow = tdByVIN.firstOrNull()
                    if (serviceNow != null) {
                        // A missing dealerCode is sent as 0. A settings failure falls back to
                        // DefaultSchedule.defaultDays(), so the first matching request always gets
                        // a week template.
                        val settingApi = AppState.repo.maseratiApi.getDealerSettings(serviceNow.dealerCode ?: 0)
                        if (settingApi.isSuccess)
                            serviceNow.weekTemplate= ScheduleMapper.INSTANCE.buildDayOfWeekMap(settingApi.getOrThrow())

                        if (settingApi.exceptionOrNull() != null)
                            serviceNow.weekTemplate= DefaultSchedule.defaultDays()
                    }
                    return Result.success(tdByVIN)
                }
            }
            catch (e: Throwable)
            {
                return Result.failure(e)
            }
        }
    }

    /**
     * A successful ADDITIONAL_SERVICES_AS list is stored in SessionStore.instance.filteredItems.
     */
    suspend fun getAdditionalServices(): Result<List<TypeOfService>> {
        val api = AppState.repo.maseratiApi.getTypeOfService(code = LovType.ADDITIONAL_SERVICES_AS)
        if (api.isSuccess)
        {
            val data = api.getOrThrow()
            SessionStore.instance.filteredItems = data
            //TODO: manage failure
        }
        return api
    }

    /**
     * A successful TYPE_OF_SERVICE list is stored in SessionStore.instance.items.
     */
    suspend fun getTypeOfServices(): Result<List<TypeOfService>> {
        val api = AppState.repo.maseratiApi.getTypeOfService(code = LovType.TYPE_OF_SERVICE)
        if (api.isSuccess)
        {
            val data = api.getOrThrow()
            SessionStore.instance.items = data
            //TODO: manage failure
        }

        return api
    }

    /**
     * Loads the bookings, then the types of service, then the additional services only if the
     * types succeeded. The two service lists end up in SessionStore. Only the bookings Result is
     * returned, whether or not the later calls succeed.
     */
    suspend fun getServiceBookingFull(vin: String?): Result<List<ServiceBookingRequest>> {
        val api = getServiceBooking(vin)

        if (api.isSuccess) {
                val services = getTypeOfServices()
                if (services.isSuccess)
                    getAdditionalServices()
            }
        return api
    }
}
