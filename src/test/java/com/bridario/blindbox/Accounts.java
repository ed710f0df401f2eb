/*
 * Logs a phone number in through the app's repository for tests. It points the HTTP client at the
 * base URL, asks for an SMS code, and reads that code back from the backend server. It then logs
 * in and stores the token, uid and phone under the MMKV keys the app reads. Each request blocks
 * until its first response arrives.
 */
package com.bridario.blindbox;

import com.bridario.backend.BackendServer;
import com.bridario.module_common.net.RetrofitManager;
import com.sq.module_common.base.AppViewModelFactory;
import com.sq.module_common.bean.LoginBean;
import com.sq.module_common.repository.AllRepository;
import com.sq.module_common.utils.kt.CommonUtilsKt;
import com.sq.module_common.utils.kt.MMKVManagerKt;

/** A user logged in the way LoginViewModel does it: SMS code from the backend's log, token stored. */
public final class Accounts {
    private Accounts() {
    }

    public static LoginBean login(String phone) {
        RetrofitManager.INSTANCE.init(CommonUtilsKt.getBaseUrl());
        AllRepository repository = AppViewModelFactory.INSTANCE.getRepository();
        repository.sendPhoneCode(phone).blockingFirst();
        String code = BackendServer.start(CommonUtilsKt.getBaseUrl()).lastSmsCode(phone);
        LoginBean bean = repository.toLogin(phone, code, null).blockingFirst().getData();
        MMKVManagerKt.saveMMKVString(bean.getToken(), "userToken");
        // The numeric uid is stored as its decimal string, because userId is kept as a string.
        MMKVManagerKt.saveMMKVString(String.valueOf(bean.getUid()), "userId");
        MMKVManagerKt.saveMMKVString(bean.getPhone(), "userPhone");
        return bean;
    }
}
