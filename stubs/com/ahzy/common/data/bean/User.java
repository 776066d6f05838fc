// Stand-in for the maker's framework: the signed-in user. mStatus is the VIP flag; nothing in the
// stand-ins sets it (billing answers unpaid), so it stays false unless a test sets it.
package com.ahzy.common.data.bean;

public class User {
    private String nickName;
    private String avatarUrl;
    private Boolean mStatus = false;

    public User() {}

    public User(String nickName, String avatarUrl) {
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public Boolean getMStatus() { return mStatus; }
    public void setMStatus(Boolean mStatus) { this.mStatus = mStatus; }
}
