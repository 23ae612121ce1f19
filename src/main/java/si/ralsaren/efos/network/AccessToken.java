package si.ralsaren.efos.network;

import com.google.gson.annotations.SerializedName;

/**
 * OAuth token answer {"access_token", "token_type"}.
 */
public class AccessToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
