/*
 * Adds empty onStart and onFinish hooks for ResultListener implementers.
 */
package app.callback2;

public abstract class  CallbackAdapter implements ResultListener{

    public void onStart(){};

    public void onFinish(){};
}
