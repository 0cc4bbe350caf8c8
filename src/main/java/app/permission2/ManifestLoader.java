package app.permission2;

import com.blankj.utilcode.util.OooO0O0_2;
import com.sy.module_permission_center_hmy.data.entity.ThirdManifestData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.common.o0O0O0o0;

import CollectionUtils2.ManifestMapper;

import coroutines.intrinsics.o00O0O_2;

import coroutine.context.o0OO0oO0;

import app.flow.Result2;

import coroutine.lambda.ContinuationLambdaBase;

import com.bytedance.sdk.openadsdk.o00000O_2;

public final class ManifestLoader extends ContinuationLambdaBase implements Function2 {
    public Object result;
    public final ThirdManifestRepository repository;

    public ManifestLoader(ThirdManifestRepository thirdManifestRepository, o0OO0oO0 continuation) {
        super(2, continuation);
        repository = thirdManifestRepository;
    }

    @Override
    public final o0OO0oO0 create(Object obj, o0OO0oO0 continuation) {
        ManifestLoader loader;
        loader = new ManifestLoader(repository, continuation);
        loader.result = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ManifestLoader loader = (ManifestLoader) create((List) obj, (o0OO0oO0) continuation);
        o0O0O0o0 unit = o0O0O0o0.OooO00o;
        return loader.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o00O0O_2 coroutineSuspended = o00O0O_2.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        Iterable<ThirdManifestData> manifests = (List) result;
        repository.getClass();
        ArrayList arrayList = new ArrayList();
        for (ThirdManifestData next : manifests) {
            ManifestMapper.addAll(o00000O_2.Oooo0o0(new String[]{next.getSubject(), next.getSdk(), next.getObjective(), next.getAuthority(), next.getInformation(), next.getLink()}), arrayList);
        }
        return new Result2(arrayList);
    }
}
