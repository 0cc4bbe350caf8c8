/*
 * Abstract and declares no members, so subclasses get only what OooO0O0_2 provides.
 */
package app.base3;

import com.blankj.utilcode.util.OooO0O0_2;

public abstract class AppBaseActivity extends OooO0O0_2 {
}
