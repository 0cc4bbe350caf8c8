/*
 * Coroutine body that turns a list of ThirdManifestData records into one flat list. invoke builds
 * a fresh instance bound to the repository, stores the list in result, then runs invokeSuspend,
 * which walks the records in order.
 */
package app.permission2;

import com.blankj.utilcode.util.OooO0O0_2;
import com.sy.module_permission_center_hmy.data.entity.ThirdManifestData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;






import com.bytedance.sdk.openadsdk.o00000O_2;

public final class ManifestLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final ThirdManifestRepository repository;

    public ManifestLoader(ThirdManifestRepository thirdManifestRepository, Continuation continuation) {
        super(2, continuation);
        repository = thirdManifestRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ManifestLoader loader;
        loader = new ManifestLoader(repository, continuation);
        // The first lambda argument is kept here because invokeSuspend reads its input from this
        // field, not from its own parameter.
        loader.result = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ManifestLoader loader = (ManifestLoader) create((List) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return loader.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        Iterable<ThirdManifestData> manifests = (List) result;
        repository.getClass();
        ArrayList arrayList = new ArrayList();
        // Each record adds whatever o00000O_2.Oooo0o0 returns for its six fields, in the order
        // subject, sdk, objective, authority, information, link. An empty input list gives an
        // empty result.
        for (ThirdManifestData next : manifests) {
            arrayList.addAll(o00000O_2.Oooo0o0(new String[]{next.getSubject(), next.getSdk(), next.getObjective(), next.getAuthority(), next.getInformation(), next.getLink()}));
        }
        return arrayList;
    }
}
