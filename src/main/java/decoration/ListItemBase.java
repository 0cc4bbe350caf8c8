/*
 * Abstract base activity that passes 0 to the BaseBindingActivity constructor.
 */
package decoration;

import app.viewmodel.BaseBindingActivity;

public abstract class ListItemBase extends BaseBindingActivity {
    protected ListItemBase() {
        super(0);
    }
}
