package app.remote

import app.resource.Status
import com.tools.edge.lighting.ledlight.models.DataModel
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import resource.Resource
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

/** Runs the call off the main thread: SUCCESS with its body, or ERROR when the host fails or can't be reached. */
suspend fun <T> Call<T>.toResource(): Resource<T> = try {
    val response = withContext(Dispatchers.IO) { execute() }
    if (response.isSuccessful) Resource(Status.SUCCESS, response.body())
    else Resource(Status.ERROR, null, response.message())
} catch (e: IOException) {
    Resource(Status.ERROR, null, e.message)
}
