/*
 * An HttpException built from a Retrofit response, with no behavior added.
 */
package app.util2;

import retrofit2.HttpException;
import retrofit2.Response;

public final class BaseSpec extends HttpException {
    public BaseSpec(Response response) {
        super(response);
    }
}
