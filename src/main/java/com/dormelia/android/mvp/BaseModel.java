/*
 * Base for models; each instance gets an ApiManager from ApiManager.builder().
 */
package com.dormelia.android.mvp;

import com.dormelia.android.api.ApiManager;

public class BaseModel {
    public ApiManager retrofitManager;

    public BaseModel() {
        retrofitManager = ApiManager.builder();
    }
}
