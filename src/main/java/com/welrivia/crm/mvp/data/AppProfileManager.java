/*
 * Keeps the signed-in user's session state. The token, email and password are persisted in
 * SharedPreferences, while the main profile and a list of child profiles are held in memory. Login
 * stores the credentials and token, posts SuccessLoginEvent, and then loads the main profile and,
 * once it arrives, the child profiles built from the user's skins. Loads and updates run on the io
 * scheduler, deliver on the Android main thread, and report their outcome by posting the nested
 * event classes on the default EventBus. init is what resets the ids to Constants.NO_PROFILE_ID;
 * before it runs, the int ids hold Java's default 0.
 */
package com.welrivia.crm.mvp.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.ProfileManager;
import com.welrivia.crm.mvp.data.base.ProfileRepository;
import com.welrivia.crm.mvp.model.network.LogInRequest;
import com.welrivia.crm.mvp.model.network.LogInResponse;
import com.welrivia.crm.mvp.model.network.RestorePasswordRequest;
import com.welrivia.crm.mvp.model.network.user.UserProfile;
import com.welrivia.crm.mvp.model.network.user.UsersSkin;
import com.welrivia.crm.utils.Constants;
import com.welrivia.crm.utils.OfflineHelper;
import com.welrivia.crm.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AppProfileManager implements ProfileManager {

    /**
     * Tag used by the Log.e calls in the error handlers.
     */
    public static final String TAG = AppProfileManager.class.getSimpleName();

    protected Context appContext;
    protected SharedPreferences sharedPreferences;
    protected ProfileRepository profileRepository;

    /**
     * In-memory copy of the token. Null means it has not been read yet, so getMainProfileToken
     * reloads it from preferences.
     */
    private String mainProfileToken;
    /**
     * Kept in step with mainUserProfile by setMainUserProfile; init and setMainUserProfile are the
     * only writers.
     */
    private int mainProfileId;
    private UserProfile mainUserProfile;

    /**
     * Rebuilt by fetchChildProfiles. The getter returns this list object itself, so callers see
     * later additions and clears.
     */
    private List<UserProfile> childUserProfiles = new ArrayList<>();
    /**
     * Constants.NO_PROFILE_ID means the main user is active rather than a child profile.
     */
    private int curChildProfileId;
    /**
     * Set by initProfiles and cleared when the child-profile load finishes or either request
     * fails; tryLoadProfiles checks it so loads do not overlap.
     */
    protected boolean loadingProfiles = false;

    @Inject
    public AppProfileManager(Context appContext,
                             SharedPreferences sharedPreferences,
                             ProfileRepository profileRepository) {
        this.appContext = appContext;
        this.sharedPreferences = sharedPreferences;
        this.profileRepository = profileRepository;
    }


    @Override
    public void init() {
        // Clears the previous session's ids and profiles first. The token is nulled so that
        // isLoginedMainUser below rereads it from preferences.
        mainProfileId = Constants.NO_PROFILE_ID;
        setCurChildProfileId(Constants.NO_PROFILE_ID);
        childUserProfiles.clear();
        mainProfileToken = null;
        mainUserProfile = null;

        // Profiles are fetched only when preferences hold a non-empty token. Unlike
        // tryLoadProfiles, this path does not check loadingProfiles.
        if (isLoginedMainUser()) {
            initProfiles();
        }
    }

    protected void initProfiles() {
        loadingProfiles = true;
        fetchMainProfile();
    }

    private void fetchMainProfile() {
        // Until the request answers, getMainUserProfile returns null and getMainProfileId returns
        // NO_PROFILE_ID.
        setMainUserProfile(null);

        profileRepository.getMainUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserProfile>() {
                    @Override
                    public void accept(UserProfile userProfile) throws Exception {
                        setMainUserProfile(userProfile);

                        EventBus.getDefault().post(new MainProfileLoadedEvent());

                        // Must come after setMainUserProfile, because the skins request reads
                        // mainProfileId.
                        fetchChildProfiles(); // fetch childs after main
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure no child profiles are requested and no event is posted;
                        // clearing the flag lets tryLoadProfiles try again.
                        loadingProfiles = false;
                        Log.e(TAG, "accept: ", throwable);
                    }
                });
    }

    private void fetchChildProfiles() {
        // Passing null clears the current list in place instead of replacing it.
        setChildProfiles(null);

                profileRepository.getUsersSkins(mainProfileId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<UsersSkin>>() {
                            @Override
                            public void accept(List<UsersSkin> usersSkins) throws Exception {
                                // convert skin items to profiles
                                for (int i = 0; i < usersSkins.size(); i++) {
                                    UsersSkin skin = usersSkins.get(i);
                                    // Null entries are skipped. Each remaining skin becomes a
                                    // UserProfile with only its id, its title as full name, and
                                    // its image set; three skins with one null give two child
                                    // profiles.
                                    if (skin != null) {
                                        UserProfile profile = new UserProfile();
                                        profile.setId(skin.getId());
                                        profile.setFullname(skin.getTitle());
                                        profile.setImage(skin.getImage());

                                        addChildProfile(profile);
                                    }
                                }

                                // The flag is cleared only after every child has been added, and
                                // then ChildProfilesChangedEvent tells listeners the list is
                                // ready.
                                loadingProfiles = false;
                                EventBus.getDefault().post(new ChildProfilesChangedEvent());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                loadingProfiles = false;
                                Log.e(TAG, "accept: ", throwable);
                            }
                        });
    }

    @Override
    public int getMainProfileId() {
        return mainProfileId;
    }

    @Override
    public UserProfile getMainUserProfile() {
        // Returns a copy so callers cannot change the cached profile; the result is null until the
        // main profile has loaded.
        return mainUserProfile == null ? null : mainUserProfile.copy();
    }

    protected void setMainUserProfile(UserProfile mainUserProfile) {
        this.mainUserProfile = mainUserProfile;
        // A null profile sets the id to NO_PROFILE_ID; otherwise the id is taken from the profile.
        this.mainProfileId = mainUserProfile == null ? Constants.NO_PROFILE_ID : this.mainUserProfile.getId();
    }

    @Override
    public String getMainProfileToken() {
        // Lazy read of the prefs_login_key entry. A missing entry leaves the field null, so it is
        // read again on the next call.
        if (mainProfileToken == null) {
            mainProfileToken = sharedPreferences.getString(
                    appContext.getString(R.string.prefs_login_key), null);
        }

        return mainProfileToken;
    }

    @Override
    public void trySwitchChildProfile(long idChildInList) {
        // Nothing changes unless the user is logged in and at least one child profile is loaded.
        if (!isLoginedMainUser() || getChildProfiles().isEmpty()) {
            return;
        }

        UserProfile finded = null;

        // Linear search by id; the first match wins.
        for (UserProfile f : getChildProfiles()) {
            if (f.getId() == idChildInList) {
                finded = f;
                break;
            }
        }

        // Picking the main profile's own id, or an id not in the list, falls back to
        // NO_PROFILE_ID. With children 5 and 7 and main id 3, passing 7 selects 7, while passing 3
        // or 9 selects NO_PROFILE_ID.
        if (finded != null && finded.getId() != getMainProfileId()) {
            setCurChildProfileId(finded.getId());
        } else {
            setCurChildProfileId(Constants.NO_PROFILE_ID);
        }
    }

    @Override
    public void updateProfilePhoto(File photo) {
        // update profile online
        profileRepository
            .updateUserPhoto(getMainProfileId(), photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserProfile>() {
                    @Override
                    public void accept(UserProfile newProfile) throws Exception {
                        // The cache is replaced before the event is posted, so listeners calling
                        // getMainUserProfile already see the new photo.
                        setMainUserProfile(newProfile.copy());

                        EventBus.getDefault().post(new ProfilePhotoChangedEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the cached profile is left as it was.
                        EventBus.getDefault().post(new ProfilePhotoChangeFailedEvent());
                    }
                });
    }

    @Override
    public void updateMainProfile(UserProfile profile) {
        // Posts MainProfileChangeFailedEvent without sending any request when no main profile is
        // loaded or no data was given.
        if (getMainUserProfile() == null || profile == null) {
            EventBus.getDefault().post(new MainProfileChangeFailedEvent());

            return;
        }

        // update profile online
        profileRepository
                .updateUserInfo(getMainProfileId(), profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserProfile>() {
                    @Override
                    public void accept(UserProfile newProfile) throws Exception {
                        // As with the photo, the cache is updated before MainProfileChangedEvent
                        // is posted.
                        setMainUserProfile(newProfile.copy());

                        EventBus.getDefault().post(new MainProfileChangedEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        EventBus.getDefault().post(new MainProfileChangeFailedEvent());
                    }
                });
    }

    @Override
    public void changePassword(String password) {
        // Only the stored password in preferences changes; no request is made here.
        setMainProfilePass(password);
    }

    @Override
    public void tryLoadProfiles() {
        // Skips the load when logged out or when a load is already running.
        if (isLoginedMainUser() && !loadingProfiles) {
            initProfiles();
        }
    }

    @Override
    public void setMainProfileToken(String mainProfileToken) {
        this.mainProfileToken = mainProfileToken;

        // commit writes synchronously before returning. Putting a null string removes the key,
        // which makes isLoginedMainUser false.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(appContext.getString(R.string.prefs_login_key), mainProfileToken);
        editor.commit();
    }

    @Override
    public List<UserProfile> getChildProfiles() {
        return childUserProfiles;
    }

    protected void setChildProfiles(List<UserProfile> childUserProfiles) {
        // Null clears the existing list in place. A non-null list replaces the field, so later
        // addChildProfile calls modify the caller's list.
        if (childUserProfiles == null) {
            this.childUserProfiles.clear();
        } else {
            this.childUserProfiles = childUserProfiles;
        }
    }

    @Override
    public int getCurChildProfileId() {
        return curChildProfileId;
    }

    @Override
    public Observable<UserProfile> getUserProfile(int profileId) {
        return profileRepository.getProfile(profileId);
    }

    @Override
    public boolean isLoginedAsChildUser() {
        // Any id other than NO_PROFILE_ID counts as acting as a child profile.
        return getCurChildProfileId() != Constants.NO_PROFILE_ID;
    }

    protected void setCurChildProfileId(int curChildProfileId) {
        this.curChildProfileId = curChildProfileId;
    }

    protected void addChildProfile(UserProfile userProfile) {
        childUserProfiles.add(userProfile);
    }

    @Override
    public String getMainProfileLogin() {
        return sharedPreferences.getString(
                appContext.getString(R.string.prefs_login_email), null);
    }

    @Override
    public String getMainProfilePass() {
        return sharedPreferences.getString(
                appContext.getString(R.string.prefs_login_password), null);
    }

    @Override
    public void logout() {
        // Removes the token and password but keeps the stored login email; the in-memory profiles
        // and child selection are reset afterwards.
        setMainProfileToken(null);
        setMainProfilePass(null);
        setMainUserProfile(null);
        setChildProfiles(null);
        setCurChildProfileId(Constants.NO_PROFILE_ID);

        clearCache();
    }

    private void clearCache() {
        // Drops the offline ticket caches held in OfflineHelper so they do not outlast the
        // session.
        OfflineHelper.LastTickets.clear();
        OfflineHelper.EventTickets.clear();
    }

    @Override
    public void setMainProfileLogin(String login) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(appContext.getString(R.string.prefs_login_email), login);
        editor.commit();
    }

    @Override
    public void setMainProfilePass(String password) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(appContext.getString(R.string.prefs_login_password), password);
        editor.commit();
    }

    @Override
    public void login(final LogInRequest logInRequest) {
        profileRepository.login(logInRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<LogInResponse>() {
                @Override
                public void accept(LogInResponse logInResponse) throws Exception {
                    // Credentials and token are stored before the event is posted, so listeners
                    // already see isLoginedMainUser as true. initProfiles then starts the
                    // main-then-children load.
                    setMainProfileLogin(logInRequest.getEmail());
                    setMainProfilePass(logInRequest.getPassword());
                    setMainProfileToken(logInResponse.getKey());

                    EventBus.getDefault().post(new SuccessLoginEvent());

                    initProfiles();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On failure nothing stored is changed.
                    EventBus.getDefault().post(new FailedLoginEvent());
                    Log.e(TAG, "accept: ", throwable);
                }
            });
    }

    @Override
    public boolean isLoginedMainUser() {
        // Logged in means the token read through getMainProfileToken is neither null nor empty.
        return !StringUtils.isNullOrEmpty(getMainProfileToken());
    }

    @Override
    public void restorePassword(RestorePasswordRequest request) {
    }


    /**
     * Event types posted on the default EventBus. The non-static ones are inner classes, so each
     * instance holds a reference to this manager.
     */
    public class ProfilePhotoChangedEvent { }

    public class ProfilePhotoChangeFailedEvent { }

    public static class MainProfileChangedEvent { }

    public class MainProfileChangeFailedEvent { }

    public class MainProfileLoadedEvent { }

    public static class ChildProfilesChangedEvent { }

    public static class SuccessLoginEvent { }

    public static class FailedLoginEvent { }
}
