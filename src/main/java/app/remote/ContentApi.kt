package app.remote

import com.tools.edge.lighting.ledlight.models.DataModel
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * Both paths resolve against the Retrofit base URL and parse into DataModel.
 */
interface ContentApi {
        @GET("content.json")
        fun getContentJson(): Call<DataModel>

        @GET("videos.json")
        fun getVideosJson(): Call<DataModel>

        companion object {
            /** The content host: the setting content.base.url (README) replaces the default. */
            @JvmStatic
            fun baseUrl(): String = System.getProperty("content.base.url", "https://cdn.example/edge-lighting/")

            @JvmStatic
            fun create(): ContentApi = Retrofit.Builder().baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ContentApi::class.java)
        }
    }
