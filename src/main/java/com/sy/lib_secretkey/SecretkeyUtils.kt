/*
 * Fetches a list of key/value secrets from a remote service and hands them to callers through two
 * paths. The Flow path runs initSecretKeyListFlow, which saves each received value unchanged into
 * DataStore and emits the shared initSecretKeyList flag; getSecretValueByKey chains onto that flow
 * and reads the stored value, decoding it with JniUtils.decode on read. The deprecated callback
 * path enqueues a request in getSecretkeyList, decodes every value on receipt and reports success
 * or failure; getSecretkey then picks one entry by key. The flag is set only after a successful
 * download, so a failed download is retried on the next collection.
 */
package com.sy.lib_secretkey

import android.app.Application
import android.text.TextUtils
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.OooOOO0_2
import com.blankj.utilcode.util.OooO0o_2
import com.bumptech.glide.OooO0OO_2
import com.google.gson.Gson
import com.wobiancao.ndkjnidemo.ndk.JniUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import app.converter.GsonConverterFactory
import com.zaltabex.libbasecoreui.baseswitch.GeneratorUtil

/**
 * 功能描述：通过接口获取数据库的秘钥
 *
 */
object SecretkeyUtils {

    /**
     * Both request builders use this constant as the Retrofit base URL.
     */
    private const val BASE_SWITCH_KEY_URL = "https://api.example/"

    //是否初始化秘钥列表
    private var initSecretKeyList = false

    /**
     * 初始化秘钥列表
     * */
    @JvmStatic
    @JvmOverloads
    fun Application.initSecretKeyList(baseUrl: String = BASE_SWITCH_KEY_URL) {
        // The scope has no lifecycle owner, so the download keeps running after the caller
        // returns; SupervisorJob keeps a failure in this job from cancelling the scope.
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
            .launch {
                // Collecting is what starts the cold flow; the emitted Boolean is ignored because
                // only the side effect of saving the keys matters here.
                initSecretKeyListFlow().collect {
                }
            }
    }

    /**
     * 获取指定的秘钥
     * @param key 数据库的key
     * @param defaultValue 默认值 接口获取不到时返回默认值的秘钥
     *
     */
    fun getSecretValueByKey(
        key: String,
        defaultValue: String
    ): Flow<String> {
        // The value from OooO0OO_2.OooOo0o() is captured once and later used for DataStore access.
        val application = OooO0OO_2.OooOo0o()
        // Each call builds a new flow, so if the list has not loaded yet, collecting it first
        // downloads and saves the keys.
        val initSecretKeyListFlow = initSecretKeyListFlow()
        // The single Boolean is only a signal and its value is not checked; after a failed
        // download, values stored earlier or defaultValue are read instead.
        return initSecretKeyListFlow.flatMapConcat {
            // DataStore data emits again on every preferences change, so the returned flow does
            // not complete by itself.
            application!!.dataStore.data
                .map { preferences ->
                    preferences[stringPreferencesKey(key)] ?: defaultValue
                }
                .mapNotNull {
                    //存储的秘钥为编码后的值，读取时解码
                    JniUtils.decode(it)
                }
        }
    }

    /**
     * 获取秘钥
     */
    @JvmStatic
    fun LifecycleOwner.getSecretValueByKey(
        key: String,
        defaultValue: String,
        resultCallBack: ((String) -> Unit)
    ) {
        lifecycleScope
            .launch {//加载完成回调
                // defaultValue also passes through JniUtils.decode, so it must be given in encoded
                // form.
                getSecretValueByKey(key,defaultValue)
                    .collectLatest {
                        // The callback runs for each emitted value until lifecycleScope is
                        // cancelled when the owner is destroyed.
                        resultCallBack(it)
                    }
            }

    }

    /*
    * 分割秘钥
    * */
    @JvmStatic
    fun formatKey(valueStr: String): Array<String> {
        // Trailing empty parts are dropped: "a/b/" gives [a, b], "a//b" gives [a, "", b], and ""
        // gives an empty array.
        val key = valueStr.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return key
    }

    @Deprecated("")
    @JvmStatic
    fun getSecretkey(defaultSecretKey: String, keyName: String?, baseCallBackListener: BaseCallBackListener<String>) {
        // The list handed to onSuccess already holds decoded values, so the match is passed on
        // unchanged.
        getSecretkeyList(object : BaseCallBackListener<List<SecretKeyBean>> {
            override fun onSuccess(data: List<SecretKeyBean>) {
                for (secretKeyBean in data) {
                    // TextUtils.equals also treats two nulls as equal, and return stops at the
                    // first entry whose key matches.
                    if (TextUtils.equals(secretKeyBean.key, keyName)) {
                        baseCallBackListener.onSuccess(secretKeyBean.`val`)
                        OooOOO0_2.OooO00o("获取秘钥: 服务端")
                        return
                    }
                }
                // No entry matched, so the decoded default is delivered through onSuccess instead.
                handleSecretkey(defaultSecretKey, baseCallBackListener)
                OooOOO0_2.OooO00o("获取秘钥: 默认值")
            }

            // getSecretkeyList also reports an empty list as a failure, so that case ends here
            // with the default as well.
            override fun onFailed(error: String) {
                handleSecretkey(defaultSecretKey, baseCallBackListener)
                OooOOO0_2.OooO00o("获取秘钥: 默认值")
            }

            override fun onHandlerStart() {
                baseCallBackListener.onHandlerStart()
            }

        })
    }

    /**
     * 获取秘钥列表
     */
    @Deprecated("")
    @JvmStatic
    fun getSecretkeyList(baseCallBackListener: BaseCallBackListener<List<SecretKeyBean>>) {
        // Start is signalled synchronously, before the client is built or the request is sent.
        baseCallBackListener.onHandlerStart()
        val currentTime = System.currentTimeMillis()
        val nonceStr = GeneratorUtil.randomSequence(32)
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // A new client and Retrofit instance are built on every call, with 15-second read and
        // connect timeouts.
        val appClient = OkHttpClient.Builder()
            .readTimeout(15000L, TimeUnit.MILLISECONDS)
            .connectTimeout(15000L, TimeUnit.MILLISECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
        val keyService = Retrofit.Builder()
            .client(appClient)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .baseUrl(BASE_SWITCH_KEY_URL)
            .build()
            .create(KeyService::class.java)
        // The request carries OooO0OO_2.OooOoO(), the current time in milliseconds and a random
        // 32-character nonce; enqueue returns at once and the result arrives in the callback.
        keyService.getSecretKeys(OooO0OO_2.OooOoO(), currentTime, nonceStr!!)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val secretKeyList = ArrayList<SecretKeyBean>()
                            val result: ResponseBody = response.body()!!
                            // A null body, a parse error or a failed cast throws here and is
                            // reported by the catch below.
                            val secretKeyEntity: SecretKeyEntity = OooO0o_2.OooO00o(
                                result.string(),
                                SecretKeyEntity::class.java
                            ) as SecretKeyEntity
                            secretKeyEntity.data.list.forEach {
                                // Each value is decoded as it is received and copied into a new
                                // bean.
                                secretKeyList.add(it.newInstance(`val` = JniUtils.decode(it.`val`)))
                            }
                            // An empty list counts as a failure rather than a success with no
                            // data.
                            if (secretKeyList.isEmpty()) {
                                baseCallBackListener.onFailed("秘钥列表为空")
                                OooOOO0_2.OooO00o("获取秘钥列表为空: ")
                            } else {
                                baseCallBackListener.onSuccess(secretKeyList)
                                OooOOO0_2.OooO00o("解析秘钥列表成功: " + secretKeyList.size)
                            }
                        } else {
                            OooOOO0_2.OooO00o("响应服务器失败: ")
                            baseCallBackListener.onFailed("响应服务器失败")
                        }
                    } catch (e: Exception) {
                        OooOOO0_2.OooO00o(
                            """ 获取秘钥列表: 异常${e.message}""".trimIndent()
                        )
                        baseCallBackListener.onFailed(
                            """ 获取秘钥列表: 异常 ${e.message}""".trimIndent()
                        )
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    OooOOO0_2.OooO00o(
                        """ 获取秘钥: 失败${t.message}""".trimIndent()
                    )
                    baseCallBackListener.onFailed(
                        """ 获取秘钥: 失败${t.message}""".trimIndent()
                    )
                }

            })
    }


    private fun handleSecretkey(
        defaultSecretKey: String,
        baseCallBackListener: BaseCallBackListener<String>
    ) {
        baseCallBackListener.onSuccess(JniUtils.decode(defaultSecretKey))
    }

    /*
    * 热加载秘钥列表
    * */
    private fun initSecretKeyListFlow(): Flow<Boolean> {
        // channelFlow runs this block again for every collector; once the flag is true, later
        // collections skip the network and emit true.
        return channelFlow {
            if (!initSecretKeyList) {
                try {
                    //初始化
                    val application = OooO0OO_2.OooOo0o()
                    val currentTime = System.currentTimeMillis()
                    val nonceStr = GeneratorUtil.randomSequence(32)
                    val loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                    val appClient = OkHttpClient.Builder()
                        .readTimeout(15000L, TimeUnit.MILLISECONDS)
                        .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                        .addInterceptor(loggingInterceptor)
                        .build()
                    Retrofit.Builder()
                        .client(appClient)
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .baseUrl(BASE_SWITCH_KEY_URL)
                        .build()
                        .create(KeyService::class.java)
                        .getSecretKeyList(OooO0OO_2.OooOoO(), currentTime, nonceStr!!)
                        .apply {
                            OooOOO0_2.OooO00o("服务器获取秘钥列表: 成功 " + data.list.size)
                            data.list.forEach {
                                // Values are stored still encoded; getSecretValueByKey decodes
                                // them on read.
                                saveValueByKey(application!!, it.key, it.`val`)
                            }
                            // The flag is set only after every entry has been saved.
                            initSecretKeyList = true
                        }
                } catch (e: Throwable) {
                    // Any error leaves the flag false, so the next collection retries the
                    // download.
                    initSecretKeyList = false
                    OooOOO0_2.OooO00o("服务器获取秘钥列表: 失败 " + e.message)
                }
            }
            // One Boolean is emitted, then close ends the flow, so awaitClose returns at once and
            // flatMapConcat sees a single element.
            trySend(initSecretKeyList)
            close()
            awaitClose { }
        }
    }

}
