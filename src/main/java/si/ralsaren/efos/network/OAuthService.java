package si.ralsaren.efos.network;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/**
 * TrapView OAuth: password grant.
 */
public interface OAuthService {
    @FormUrlEncoded
    @POST("/token")
    AccessToken getAccessToken(@Field("client_id") String clientId, @Field("client_secret") String clientSecret,
                               @Field("username") String username, @Field("password") String password,
                               @Field("grant_type") String grantType);
}
