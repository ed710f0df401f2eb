package com.bridario.blindbox;

import com.sq.module_common.FirstApplication;

/**
 * Hand-written in place of Hilt's generated base: the application component has nothing to build
 * here (the view models get their repository from the activity and fragment bases).
 */
public abstract class Hilt_MyApplication extends FirstApplication {
}
