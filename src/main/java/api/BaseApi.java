package api;

/** The base of the app's data.api.ApiService: it declares nothing; callers cast to the service they need. */
public interface BaseApi {
}
