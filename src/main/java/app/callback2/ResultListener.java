/*
 * Callback that receives a BaseResponse on success or on failure.
 */
package app.callback2;

import app.response.BaseResponse;

public interface ResultListener {


    public void onSuccess(BaseResponse result);

    public void onFailure(BaseResponse result);

}
