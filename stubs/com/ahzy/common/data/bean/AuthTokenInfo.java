// Stand-in for the maker's framework: the sign-in token stored beside the user (the local sign-in has none).
package com.ahzy.common.data.bean;

public class AuthTokenInfo {
    private String token;

    public AuthTokenInfo() {}

    public AuthTokenInfo(String token) { this.token = token; }

    public String getToken() { return token; }
}
