package app.auth;

import kotlin.Unit;
import kotlin.Result;

import app.ids.AppState;
import app.repository.model.DealerCountry;
import app.repository.model.EventDetails;
import app.repository.model.FeedbackBodyRequest;
import app.repository.model.FeedbackStatusResponse;
import app.repository.model.FilterItem;
import app.repository.model.LastTrophy;
import app.repository.model.LovType;
import app.repository.model.NotificationList;
import app.repository.model.PrivacyModel;
import app.repository.model.RegistrationTokenRequest;
import app.repository.model.Route;
import app.repository.model.SaveRouteRequestBody;
import app.repository.model.ServiceBookingDealerSettings;
import app.repository.model.Session;
import app.repository.model.SessionStore;
import app.repository.model.TestDriveRequest;
import app.repository.model.Trophy;
import app.repository.model.TrophyCheckedRequest;
import app.repository.model.TypeOfService;
import app.repository.model.UnsubscribeEventRequest;
import app.settings.AppSettings;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import android.os.Build;

import it.maserati.customerapp.repository.model.Content;
import it.maserati.customerapp.repository.model.ContentDetails;
import it.maserati.customerapp.repository.model.PostTestDrive;
import it.maserati.customerapp.repository.model.ServiceBookingRequest;
import it.maserati.customerapp.repository.model.TDCarModel;
import it.maserati.customerapp.repository.model.User;
import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.repository.model.Vehicle;

import java.util.List;

/**
 * The country, language and user id defaults are applied in DefaultImpls, not in these
 * declarations.
 */
public interface BackendApi {

    @retrofit2.http.GET("users/servicebooking/{userId}")
    Object getServiceBookingByUserId(
            @retrofit2.http.Path("userId") String userId,
            kotlin.coroutines.Continuation<? super Result<? extends List<ServiceBookingRequest>>> continuation);

    @retrofit2.http.GET("configuration")
    Object getConfiguration(
            kotlin.coroutines.Continuation<? super Result<? extends List<Vehicle>>> continuation);

    @retrofit2.http.GET("membership/getEventUser")
    Object getEventUser(
            @Query("idEvent") String idEvent, kotlin.coroutines.Continuation<? super Result<EventDetails>> continuation);

    @retrofit2.http.GET("users/{userId}")
    Object getUserId(
            @retrofit2.http.Path("userId") String userId, @Query("country") String country, @Query("lang") String lang,
            kotlin.coroutines.Continuation<? super Result<User>> continuation);

    @POST("servicebooking")
    Object postServiceBooking(@retrofit2.http.Body ServiceBookingRequest serviceBookingRequest,
                              kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("contents/getTrophy")
    Object getTrophy(@Query("country") String country, @Query("language") String language,
                     @Query("targetMissionId") String targetMissionId, @Query("idTrophy") String idTrophy,
                     kotlin.coroutines.Continuation<? super Result<? extends List<Trophy>>> continuation);

    @POST("membership/trophyChecked")
    Object postTrophyChecked(@retrofit2.http.Body TrophyCheckedRequest trophyCheckedRequest,
                             kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("membership/getRoute")
    Object getRoute(
            @Query("idRoute") String idRoute, kotlin.coroutines.Continuation<? super Result<Route>> continuation);

    @retrofit2.http.GET("contents/feedback")
    Object getFeedback(@Query("idContent") String idContent,
                       @Query("idFeedback") String idFeedback,
                       kotlin.coroutines.Continuation<? super Result<FeedbackStatusResponse>> continuation);

    @retrofit2.http.GET("users/gdpr/{country}/{language}")
    Object getUserGdpr(@retrofit2.http.Path("country") String country, @retrofit2.http.Path("language") String language,
                       @Query(encoded = true, value = "name") String name,
                       @Query(encoded = true, value = "surname") String surname, @Query(encoded = true, value = "email") String email,
                       @Query(encoded = true, value = "vin") String vin,
                       kotlin.coroutines.Continuation<? super Result<PrivacyModel>> continuation);

    @PUT("users/resetpassword")
    Object resetPassword(@Query("email") String email,
                         kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("wtl/dealer")
    Object getDealerFromCountry(@Query("country") String country, @Query("language") String language,
                                @Query("sales") Boolean sales,
                                kotlin.coroutines.Continuation<? super Result<? extends List<DealerCountry>>> continuation);

    @PUT("users/{userId}")
    Object putUser(@retrofit2.http.Path("userId") String userId, @retrofit2.http.Body UserUpdate userUpdate,
                   @Query("onlyUpdateTAndCVersion") Boolean onlyUpdateTAndCVersion,
                   kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("servicebooking/lov")
    Object getTypeOfService(@Query("country") String country, @Query("lang") String lang, @Query("lovType") LovType lovType,
                            kotlin.coroutines.Continuation<? super Result<? extends List<TypeOfService>>> continuation);

    @retrofit2.http.GET("wtl/lovDefinitions")
    Object getLovDefinitions(@Query("country") String country, @Query("language") String language,
                             kotlin.coroutines.Continuation<? super Result<TDCarModel>> continuation);

    @retrofit2.http.GET("contents/list/{country}/{language}")
    Object getContentFilteredList(@retrofit2.http.Path("country") String country,
                                  @retrofit2.http.Path("language") String language,
                                  @Query("F1") List<String> filters1,
                                  @Query("F2") List<String> filters2,
                                  @Query("latitude") Double latitude,
                                  @Query("longitude") Double longitude,
                                  kotlin.coroutines.Continuation<? super Result<Content>> continuation);

    @POST("users/changeuserlanguage")
    Object postChangeUserLanguage(@Query("idUser") Integer idUser,
                                  @Query("country") String country, @Query("language") String language,
                                  kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @POST("membership/saveRoute")
    Object postSaveRoute(
            @retrofit2.http.Body SaveRouteRequestBody saveRouteRequestBody, kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("wtl")
    Object getWtl(
            kotlin.coroutines.Continuation<? super Result<? extends List<TestDriveRequest>>> continuation);

    @retrofit2.http.GET("contents/detail/{country}/{language}")
    Object getContentsDetails(@retrofit2.http.Path("country") String country,
                              @retrofit2.http.Path("language") String language,
                              @Query("id") String id,
                              kotlin.coroutines.Continuation<? super Result<ContentDetails>> continuation);

    @POST("notify/user/{id}")
    Object notifyUser(@retrofit2.http.Path("id") int id,
                      kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("contents/trophies/{country}/{language}")
    Object getTrophyList(@retrofit2.http.Path("country") String country,
                         @retrofit2.http.Path("language") String language,
                         kotlin.coroutines.Continuation<? super Result<? extends List<Trophy>>> continuation);

    @POST("vehicle/deleteById/{id}")
    Object deleteVehicleById(@retrofit2.http.Path("id") String id,
                             kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("membership/lastTrophy")
    Object getLastTrophy(
            kotlin.coroutines.Continuation<? super Result<LastTrophy>> continuation);

    @PUT("users/notificationtoken/{userId}")
    Object putNotificationToken(@retrofit2.http.Path("userId") String userId,
                                @retrofit2.http.Body RegistrationTokenRequest registrationTokenRequest, kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.DELETE("configuration/{configId}")
    Object deleteConfiguration(@retrofit2.http.Path("configId") String configId,
                               kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.DELETE("users")
    Object deleteUsers(
            kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("wtl/gdpr")
    Object getGdpr(@Query("country") String country, @Query("language") String language,
                   kotlin.coroutines.Continuation<? super Result<PrivacyModel>> continuation);

    @POST("contents/feedback")
    Object postFeedback(@retrofit2.http.Body FeedbackBodyRequest feedbackBodyRequest,
                        kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("contents/filters")
    Object getContentFilters(kotlin.coroutines.Continuation<? super Result<? extends List<FilterItem>>> continuation);

    @POST("configuration/{configId}")
    Object postConfiguration(@retrofit2.http.Path("configId") String configId,
                             kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("servicebooking/dealerSettings")
    Object getDealerSettings(@Query("dealerCode") int dealerCode,
                             kotlin.coroutines.Continuation<? super Result<ServiceBookingDealerSettings>> continuation);

    @POST("wtl")
    Object postTestDrive(@retrofit2.http.Body PostTestDrive postTestDrive,
                         kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    @retrofit2.http.GET("notify/user")
    Object getUserNotifications(
            kotlin.coroutines.Continuation<? super Result<NotificationList>> continuation);

    @POST("membership/unsubscribe")
    Object postUnsubscribe(@retrofit2.http.Body UnsubscribeEventRequest unsubscribeEventRequest,
                           kotlin.coroutines.Continuation<? super Result<Unit>> continuation);

    // Each method applies the default values for the arguments whose bit is set in mask.
    public final class DefaultImpls {

        /**
         * Bit 1<<n stands for parameter n after api, counting from 0; for example, mask 0x3 fills
         * both country and language. Bit 0x4 (id) has no default, so id is always passed as given.
         */
        public static Object getContentsDetails(BackendApi api, String country, String language, String id, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                // Country and language are read from AppSettings on every call, so a settings
                // change applies to the next request.
                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x2) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }
                return api.getContentsDetails(country, language, id,
                        continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContentsDetails-BWLJW6A");
        }


        public static Object getContentFilteredList(
                BackendApi api, String country, String language, List filters1, List filters2, Double latitude, Double longitude, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x2) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }
                // The filters and coordinates default to null, not to empty lists or zero.
                if ((mask & 0x4) != 0) {
                    filters1 = null;
                }
                if ((mask & 0x8) != 0) {
                    filters2 = null;
                }
                if ((mask & 0x10) != 0) {
                    latitude = null;
                }
                if ((mask & 0x20) != 0) {
                    longitude = null;
                }
                return api.getContentFilteredList(country, language, filters1, filters2, latitude, longitude, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContentFilteredList-bMdYcbs");
        }


        public static Object getDealerFromCountry(
                BackendApi api, String country, String language, Boolean sales, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {

            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x2) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }
                // Sales defaults to TRUE, not to null.
                if ((mask & 0x4) != 0) {
                    sales = Boolean.TRUE;
                }
                return api.getDealerFromCountry(country, language, sales, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDealerFromCountry-BWLJW6A");
        }

        public static Object getGdpr(BackendApi api, String country, String language, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x2) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }
                return api.getGdpr(country, language, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGdpr-0E7RQCE");
        }

        public static Object getLovDefinitions(BackendApi api, String country, String language, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x2) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }
                return api.getLovDefinitions(country, language, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLovDefinitions-0E7RQCE");
        }


        public static Object getServiceBookingByUserId(BackendApi api, String userId, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                // Bit 0x1 takes the user id from the current session at call time.
                if ((mask & 0x1) != 0) {
                    Session session = AppState.getSession();
                    userId = String.valueOf((session != null) ? session.getUserId() : null);
                }
                return api.getServiceBookingByUserId(userId, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getServiceBookingByUserId-gIAlu-s");
        }


        public static Object getTrophy(
                BackendApi api, String country, String language, String targetMissionId, String idTrophy, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {
            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x2) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }
                // Both optional ids default to null.
                if ((mask & 0x4) != 0) {
                    targetMissionId = null;
                }
                if ((mask & 0x8) != 0) {
                    idTrophy = null;
                }
                return api.getTrophy(country, language, targetMissionId, idTrophy, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrophy-yxL6bBk");
        }

        public static Object getTrophyList(BackendApi api, String country, String language, kotlin.coroutines.Continuation continuation, int mask, Object superCall) {

            if (superCall == null) {

                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }

                if ((mask & 0x2) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }

                return api.getTrophyList(country, language, continuation);
            }

            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTrophyList-0E7RQCE");
        }


        public static Object getTypeOfService(
                BackendApi api, String country, String lang, LovType lovType, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {
            // Bit 0x4 (lovType) has no default, so lovType is always passed as given.
            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x2) != 0) {
                    lang = AppSettings.INSTANCE.getLanguage();
                }
                return api.getTypeOfService(country, lang, lovType, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTypeOfService-BWLJW6A");
        }


        public static Object getUserId(
                BackendApi api, String userId, String country, String lang, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {
            if (superCall == null) {
                // The bits follow the parameter order: 0x1 is userId, 0x2 is country and 0x4 is
                // lang.
                if ((mask & 0x1) != 0) {
                    Session session = AppState.getSession();
                    userId = String.valueOf((session != null) ? session.getUserId() : null);
                }
                if ((mask & 0x2) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x4) != 0) {
                    lang = AppSettings.INSTANCE.getLanguage();
                }
                return api.getUserId(userId, country, lang, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserId-BWLJW6A");
        }


        public static Object getUserGdpr(
                BackendApi api, String country, String language, String name, String surname, String email, String vin, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {

            // Only country and language have defaults; name, surname, email and vin are always
            // passed as given.
            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x2) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }
                return api.getUserGdpr(country, language, name, surname, email, vin, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUserGdpr-bMdYcbs");
        }


        public static Object postChangeUserLanguage(
                BackendApi api, Integer idUser, String country, String language, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {

            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    // idUser stays null when there is no session.
                    Session session = AppState.getSession();
                    if (session != null) {
                        idUser = session.getUserId();
                    } else {
                        idUser = null;
                    }
                }
                if ((mask & 0x2) != 0) {
                    country = AppSettings.INSTANCE.getCountry();
                }
                if ((mask & 0x4) != 0) {
                    language = AppSettings.INSTANCE.getLanguage();
                }
                return api.postChangeUserLanguage(idUser, country, language, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postChangeUserLanguage-BWLJW6A");
        }


        public static Object putNotificationToken(
                BackendApi api, String userId, RegistrationTokenRequest registrationTokenRequest, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {

            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    // userId falls back to the empty string when there is no session or its user
                    // id is null.
                    userId = "";
                    Session session = AppState.getSession();
                    if (session != null) {
                        Integer id = session.getUserId();
                        if (id != null) {
                            userId = id.toString();
                        }
                    }
                }
                if ((mask & 0x2) != 0) {
                    SessionStore sessionStore = SessionStore.instance;
                    // Device type, platform and OS level describe the running device; for example,
                    // SDK_INT 34 is sent as "34".
                    String deviceType = sessionStore.isTablet() ? "Tablet" : "Smartphone";
                    String osVersion = String.valueOf(Build.VERSION.SDK_INT);
                    // country and language are only sent while no user is loaded
                    String country = AppState.getUser() == null ? AppSettings.INSTANCE.getCountry() : null;
                    String language = AppState.getUser() == null ? AppSettings.INSTANCE.getLanguage() : null;
                    // The default request is rebuilt on every call, so it carries the notification
                    // token current at that moment.
                    registrationTokenRequest = new RegistrationTokenRequest(sessionStore.getNotificationToken(), deviceType, "Android", osVersion, country, language);
                }
                return api.putNotificationToken(userId, registrationTokenRequest, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putNotificationToken-0E7RQCE");
        }


        public static Object putUser(
                BackendApi api, String userId, UserUpdate userUpdate, Boolean onlyUpdateTAndCVersion, kotlin.coroutines.Continuation continuation,
                int mask, Object superCall) {

            if (superCall == null) {
                if ((mask & 0x1) != 0) {
                    Session session = AppState.getSession();
                    userId = String.valueOf((session != null) ? session.getUserId() : null);
                }
                if ((mask & 0x2) != 0) {
                    // Bit 0x2 sends a newly built UserUpdate in place of a caller-supplied one.
                    userUpdate = new UserUpdate(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 511, null);
                }
                if ((mask & 0x4) != 0) {
                    onlyUpdateTAndCVersion = null;
                }
                return api.putUser(userId, userUpdate, onlyUpdateTAndCVersion, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: putUser-BWLJW6A");
        }
    }


}
