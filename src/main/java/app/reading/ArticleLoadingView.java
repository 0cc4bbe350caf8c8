package app.reading;

import callback.StringResultCallback;

/** Listener of a silent login: LoginRepository.loginAsGuest hands it the fetched user info. */
public interface ArticleLoadingView extends StringResultCallback {
}
