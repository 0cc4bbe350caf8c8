package privacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss request of the personal-info export dialog (PersonalInfoExportDialog remembers it per
 * view model, kind 3): closing the dialog drops the shown result or error.
 */
public final class ExportDialogCallback implements Function0 {
    public final PersonalInfoExportViewModel viewModel;
    public final int kind;

    public ExportDialogCallback(PersonalInfoExportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.clearResult();
        return Unit.INSTANCE;
    }
}
