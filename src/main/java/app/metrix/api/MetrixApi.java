/*
 * Declares three remote calls whose path parts, headers and body are bound by annotations; each
 * returns a b_2 wrapper typed to its response.
 */
package app.metrix.api;

import engagement.EngagementEvent;

import ir.metrix.AttributionData;
import ir.metrix.network.ResponseModel;

import retrofit.ext.b_2;

import uc.a_2;
import uc.f_2;
import uc.i_2;
import uc.k_2;
import uc.o_2;
import uc.s_2;

public interface MetrixApi {

    /**
     * The tracker token fills a placeholder in a fixed absolute address rather than a relative
     * path, and the response is typed as Void.
     */
    @f_2("https://tracker.metrix.ir/{metrixTracker}")
    b_2<Void> trackUrl(@s_2("metrixTracker") String trackerToken);

    /**
     * The event is the body, declared as JSON, and the four strings fill the header names shown.
     */
    @o_2("/v3/engagement_event")
    @k_2({"Content-Type: application/json"})
    b_2<ResponseModel> sendEngagementEvent(
            @i_2("X-Application-Id") String applicationId,
            @i_2("Authorization") String authorization,
            @i_2("MTX-Platform") String platform,
            @i_2("MTX-SDK-Version") String sdkVersion,
            @a_2 EngagementEvent engagementEvent
    );

    @f_2("/apps/{appId}/users/{userId}/attribution-info")
    b_2<AttributionData> getAttributionInfo(
            @s_2("appId") String appId,
            @s_2("userId") String userId
    );

}
