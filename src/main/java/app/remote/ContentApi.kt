package app.remote

import com.tools.edge.lighting.ledlight.models.DataModel
import retrofit2.Call
import retrofit2.http.GET

/**
 * Both paths resolve against the Retrofit base URL and parse into DataModel.
 */
interface ContentApi {
        @GET("content.json")
        fun getContentJson(): Call<DataModel>

        @GET("videos.json")
        fun getVideosJson(): Call<DataModel>
    }
