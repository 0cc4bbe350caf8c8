/*
 * Observer whose kind selects the action: 0 passes a fixed not-registered message and 1 to
 * o000OOo_2.OooO00o, and others pass a fixed registration-success string to OooOOO0_2.OooO00o.
 */
package app.user.observer;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.OooOOO0_2;
import com.blankj.utilcode.util.o000OOo_2;
import com.zaltabex.libbasecoreui.data.entity.user.UserInfoEntity;

public final class RegisterObserver implements Observer {

    public final int kind;

    /**
     * kind is fixed at construction, so one instance always handles a single kind of value.
     */
    public RegisterObserver(int kind) {
        this.kind=kind;
    }

    @Override
    public void onChanged(Object o) {
        switch (kind){
            case 0:
                String mobile=(String) o;
                o000OOo_2.OooO00o("该手机号尚未注册，请先注册", 1);
                break;
            default:
                UserInfoEntity baseResponse=(UserInfoEntity) o;
                //注册成功
                OooOOO0_2.OooO00o("注册成功了--------------》");
                break;
        }


    }
}
