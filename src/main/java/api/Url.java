package api;

import okhttp3.HttpUrl;

public interface Url {

    HttpUrl unwrap();

    /**
     * Null when link cannot be resolved against this url.
     */
    UrlBuilderApi resolve(String link);
}
