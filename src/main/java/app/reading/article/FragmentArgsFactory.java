/*
 * Supplies two deferred actions for ArticleLevelFilterFragment. Mode 0 builds an
 * IdPairViewModelFactory from the fragment's arguments and its application, and any other mode
 * finishes the host activity.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import kotlin.Unit;
import app.viewmodel.factory.IdPairViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class FragmentArgsFactory implements Function0 {
    // 0 builds the view model factory from the arguments, otherwise closes the activity
    public final int switchingField;

    public final ArticleLevelFilterFragment fragment;

    public FragmentArgsFactory(ArticleLevelFilterFragment fragment, int switchingField) {
        this.switchingField = switchingField;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                ArticleLevelFilterFragment articleLevelFilterFragment = this.fragment;
                // A missing category code or label argument becomes an empty string, so the
                // factory always receives non-null values. requireArguments still throws if the
                // fragment has no arguments bundle at all.
                String categoryCode = articleLevelFilterFragment.requireArguments().getString("arg_category_code");
                if (categoryCode == null) {
                    categoryCode = "";
                }
                String categoryLabel = articleLevelFilterFragment.requireArguments().getString("arg_category_label");
                if (categoryLabel == null) {
                    categoryLabel = "";
                }
                // requireActivity throws if the fragment is not attached, so this must run only
                // while the fragment is attached.
                Application application = articleLevelFilterFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new IdPairViewModelFactory(application, categoryCode, categoryLabel);
            default:
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
