package app.auth;

import O9.I_2;
import O9.s_2;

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

import Za.o_2;
import Za.p_2;
import Za.t_2;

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

    @Za.f_2("users/servicebooking/{userId}")
    Object getServiceBookingByUserId(
            @Za.s_2("userId") String userId,
            S9.d_2<? super s_2<? extends List<ServiceBookingRequest>>> continuation);

    @Za.f_2("configuration")
    Object getConfiguration(
            S9.d_2<? super s_2<? extends List<Vehicle>>> continuation);

    @Za.f_2("membership/getEventUser")
    Object getEventUser(
            @t_2("idEvent") String idEvent, S9.d_2<? super s_2<EventDetails>> continuation);

    @Za.f_2("users/{userId}")
    Object getUserId(
            @Za.s_2("userId") String userId, @t_2("country") String country, @t_2("lang") String lang,
            S9.d_2<? super s_2<User>> continuation);

    @o_2("servicebooking")
    Object postServiceBooking(@Za.a_2 ServiceBookingRequest serviceBookingRequest,
                              S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("contents/getTrophy")
    Object getTrophy(@t_2("country") String country, @t_2("language") String language,
                     @t_2("targetMissionId") String targetMissionId, @t_2("idTrophy") String idTrophy,
                     S9.d_2<? super s_2<? extends List<Trophy>>> continuation);

    @o_2("membership/trophyChecked")
    Object postTrophyChecked(@Za.a_2 TrophyCheckedRequest trophyCheckedRequest,
                             S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("membership/getRoute")
    Object getRoute(
            @t_2("idRoute") String idRoute, S9.d_2<? super s_2<Route>> continuation);

    @Za.f_2("contents/feedback")
    Object getFeedback(@t_2("idContent") String idContent,
                       @t_2("idFeedback") String idFeedback,
                       S9.d_2<? super s_2<FeedbackStatusResponse>> continuation);

    @Za.f_2("users/gdpr/{country}/{language}")
    Object getUserGdpr(@Za.s_2("country") String country, @Za.s_2("language") String language,
                       @t_2(encoded = true, value = "name") String name,
                       @t_2(encoded = true, value = "surname") String surname, @t_2(encoded = true, value = "email") String email,
                       @t_2(encoded = true, value = "vin") String vin,
                       S9.d_2<? super s_2<PrivacyModel>> continuation);

    @p_2("users/resetpassword")
    Object resetPassword(@t_2("email") String email,
                         S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("wtl/dealer")
    Object getDealerFromCountry(@t_2("country") String country, @t_2("language") String language,
                                @t_2("sales") Boolean sales,
                                S9.d_2<? super s_2<? extends List<DealerCountry>>> continuation);

    @p_2("users/{userId}")
    Object putUser(@Za.s_2("userId") String userId, @Za.a_2 UserUpdate userUpdate,
                   @t_2("onlyUpdateTAndCVersion") Boolean onlyUpdateTAndCVersion,
                   S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("servicebooking/lov")
    Object getTypeOfService(@t_2("country") String country, @t_2("lang") String lang, @t_2("lovType") LovType lovType,
                            S9.d_2<? super s_2<? extends List<TypeOfService>>> continuation);

    @Za.f_2("wtl/lovDefinitions")
    Object getLovDefinitions(@t_2("country") String country, @t_2("language") String language,
                             S9.d_2<? super s_2<TDCarModel>> continuation);

    @Za.f_2("contents/list/{country}/{language}")
    Object getContentFilteredList(@Za.s_2("country") String country,
                                  @Za.s_2("language") String language,
                                  @t_2("F1") List<String> filters1,
                                  @t_2("F2") List<String> filters2,
                                  @t_2("latitude") Double latitude,
                                  @t_2("longitude") Double longitude,
                                  S9.d_2<? super s_2<Content>> continuation);

    @o_2("users/changeuserlanguage")
    Object postChangeUserLanguage(@t_2("idUser") Integer idUser,
                                  @t_2("country") String country, @t_2("language") String language,
                                  S9.d_2<? super s_2<I_2>> continuation);

    @o_2("membership/saveRoute")
    Object postSaveRoute(
            @Za.a_2 SaveRouteRequestBody saveRouteRequestBody, S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("wtl")
    Object getWtl(
            S9.d_2<? super s_2<? extends List<TestDriveRequest>>> continuation);

    @Za.f_2("contents/detail/{country}/{language}")
    Object getContentsDetails(@Za.s_2("country") String country,
                              @Za.s_2("language") String language,
                              @t_2("id") String id,
                              S9.d_2<? super s_2<ContentDetails>> continuation);

    @o_2("notify/user/{id}")
    Object notifyUser(@Za.s_2("id") int id,
                      S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("contents/trophies/{country}/{language}")
    Object getTrophyList(@Za.s_2("country") String country,
                         @Za.s_2("language") String language,
                         S9.d_2<? super s_2<? extends List<Trophy>>> continuation);

    @o_2("vehicle/deleteById/{id}")
    Object deleteVehicleById(@Za.s_2("id") String id,
                             S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("membership/lastTrophy")
    Object getLastTrophy(
            S9.d_2<? super s_2<LastTrophy>> continuation);

    @p_2("users/notificationtoken/{userId}")
    Object putNotificationToken(@Za.s_2("userId") String userId,
                                @Za.a_2 RegistrationTokenRequest registrationTokenRequest, S9.d_2<? super s_2<I_2>> continuation);

    @Za.b_2("configuration/{configId}")
    Object deleteConfiguration(@Za.s_2("configId") String configId,
                               S9.d_2<? super s_2<I_2>> continuation);

    @Za.b_2("users")
    Object deleteUsers(
            S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("wtl/gdpr")
    Object getGdpr(@t_2("country") String country, @t_2("language") String language,
                   S9.d_2<? super s_2<PrivacyModel>> continuation);

    @o_2("contents/feedback")
    Object postFeedback(@Za.a_2 FeedbackBodyRequest feedbackBodyRequest,
                        S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("contents/filters")
    Object getContentFilters(S9.d_2<? super s_2<? extends List<FilterItem>>> continuation);

    @o_2("configuration/{configId}")
    Object postConfiguration(@Za.s_2("configId") String configId,
                             S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("servicebooking/dealerSettings")
    Object getDealerSettings(@t_2("dealerCode") int dealerCode,
                             S9.d_2<? super s_2<ServiceBookingDealerSettings>> continuation);

    @o_2("wtl")
    Object postTestDrive(@Za.a_2 PostTestDrive postTestDrive,
                         S9.d_2<? super s_2<I_2>> continuation);

    @Za.f_2("notify/user")
    Object getUserNotifications(
            S9.d_2<? super s_2<NotificationList>> continuation);

    @o_2("membership/unsubscribe")
    Object postUnsubscribe(@Za.a_2 UnsubscribeEventRequest unsubscribeEventRequest,
                           S9.d_2<? super s_2<I_2>> continuation);

    // Each method applies the default values for the arguments whose bit is set in mask.
    public final class DefaultImpls {

        /**
         * Bit 1<<n stands for parameter n after api, counting from 0; for example, mask 0x3 fills
         * both country and language. Bit 0x4 (id) has no default, so id is always passed as given.
         */
        public static Object getContentsDetails(BackendApi api, String country, String language, String id, S9.d_2 continuation, int mask, Object superCall) {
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
                BackendApi api, String country, String language, List filters1, List filters2, Double latitude, Double longitude, S9.d_2 continuation,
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
                BackendApi api, String country, String language, Boolean sales, S9.d_2 continuation,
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

        public static Object getGdpr(BackendApi api, String country, String language, S9.d_2 continuation, int mask, Object superCall) {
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

        public static Object getLovDefinitions(BackendApi api, String country, String language, S9.d_2 continuation, int mask, Object superCall) {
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


        public static Object getServiceBookingByUserId(BackendApi api, String userId, S9.d_2 continuation, int mask, Object superCall) {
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
                BackendApi api, String country, String language, String targetMissionId, String idTrophy, S9.d_2 continuation,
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

        public static Object getTrophyList(BackendApi api, String country, String language, S9.d_2 continuation, int mask, Object superCall) {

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
                BackendApi api, String country, String lang, LovType lovType, S9.d_2 continuation,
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
                BackendApi api, String userId, String country, String lang, S9.d_2 continuation,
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
                BackendApi api, String country, String language, String name, String surname, String email, String vin, S9.d_2 continuation,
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
                BackendApi api, Integer idUser, String country, String language, S9.d_2 continuation,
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
                BackendApi api, String userId, RegistrationTokenRequest registrationTokenRequest, S9.d_2 continuation,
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
                BackendApi api, String userId, UserUpdate userUpdate, Boolean onlyUpdateTAndCVersion, S9.d_2 continuation,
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
