/*
 * Keeps the signed-in account id, profile strings and a first-start flag in the store reached
 * through MainApplication.appConfig. An id of 0 means nobody is logged in, and clearUser sets the
 * id back to 0 and blanks the profile fields.
 */
package cn.com.zenvifen.ltoa;

public class UserSession {

    UserSession() {
    }

    public long getUserId() {
        // Returns 0 when no account has been stored or after clearUser.
        return MainApplication.appConfig.getLong("accountId");
    }

    public void setUserId(long accountId) {
        MainApplication.appConfig.putLong("accountId", accountId);
    }

    public void setGuideShown(Boolean isNotFirstStart) {
        MainApplication.appConfig.putBoolean("isNotFirstStart", isNotFirstStart);
    }

    public void saveUserInfo(String headIcon,String nickname,String phoneNum) {
        MainApplication.appConfig.putString("headIcon", headIcon);
        MainApplication.appConfig.putString("nickname", nickname);
        MainApplication.appConfig.putString("phoneNum", phoneNum);
    }

    public Boolean isLoggedIn() {
        long id = MainApplication.appConfig.getLong("accountId");
        // Any nonzero id counts as logged in, negative ones included.
        if (id != 0) {
            return true;
        }
        return false;
    }

    public void clearUser() {
        // The id is overwritten with 0 rather than removed, so isLoggedIn then reads false.
        MainApplication.appConfig.putLong("accountId", 0L);
        clearProfile();
    }

    public String getAvatarUrl() {
        return MainApplication.appConfig.getString("headIcon");
    }

    public String getNickname() {
        return MainApplication.appConfig.getString("nickname");
    }

    public String getPhoneNum() {
        return MainApplication.appConfig.getString("phoneNum");
    }

    public void clearProfile() {
        MainApplication.appConfig.putString("headIcon", "");
        MainApplication.appConfig.putString("nickname", "");
        MainApplication.appConfig.putString("phoneNum", "");
        // alipayAccount is blanked here, although saveUserInfo never writes it.
        MainApplication.appConfig.putString("alipayAccount", "");
    }

    /**
     * Reads false until setGuideShown(true) has been called.
     */
    public Boolean isGuideShown() {
        return MainApplication.appConfig.getBoolean("isNotFirstStart");
    }
}
