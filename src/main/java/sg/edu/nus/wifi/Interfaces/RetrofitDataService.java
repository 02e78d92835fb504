package sg.edu.nus.wifi.Interfaces;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The API server's calls. Each body is a JSON array whose first element holds "result" (a list)
 * or "code" (an int); Gson hands it back as plain lists and maps. A null field is left out of the
 * form.
 */
public interface RetrofitDataService {

    @FormUrlEncoded
    @POST("hotspots")
    Call<Object> getHotspotMapData(@Field("token") String token, @Field("appid") String appId,
                                   @Field("publicip") String publicIP, @Field("privateip") String privateIP,
                                   @Field("mac") String mac);

    @FormUrlEncoded
    @POST("notifications")
    Call<Object> getNotificationData(@Field("token") String token, @Field("appid") String appId,
                                     @Field("publicip") String publicIP, @Field("privateip") String privateIP,
                                     @Field("mac") String mac);

    @FormUrlEncoded
    @POST("contents")
    Call<Object> getContentData(@Field("token") String token, @Field("appid") String appId,
                                @Field("publicip") String publicIP, @Field("privateip") String privateIP,
                                @Field("mac") String mac);

    /**
     * image is the picture as a Base64 string, which is why the ticket goes in a form body.
     */
    @FormUrlEncoded
    @POST("ticket")
    Call<Object> pushSupportTicket(@Field("token") String token, @Field("appid") String appId,
                                   @Field("publicip") String publicIP, @Field("privateip") String privateIP,
                                   @Field("name") String name, @Field("contact") String contact,
                                   @Field("email") String email, @Field("residentialtype") String residentialType,
                                   @Field("category") String category, @Field("block") String block,
                                   @Field("room") String room, @Field("issuetype") String issueType,
                                   @Field("wirelesstype") String wirelessType,
                                   @Field("issuedescription") String issueDescription,
                                   @Field("image") String image, @Field("mac") String mac);

    @FormUrlEncoded
    @POST("rating")
    Call<Object> pushRating(@Field("token") String token, @Field("appid") String appId,
                            @Field("publicip") String publicIP, @Field("privateip") String privateIP,
                            @Field("ratings") String ratings, @Field("mac") String mac);

    /**
     * url is absolute, so this call ignores the base URL.
     */
    @GET
    Call<Object> getPublicIPAddress(@Url String url);
}
