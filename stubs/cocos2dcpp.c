/* Stand-in for the game's native library (the engine's C++ is not rebuilt): each native that
   the Java code calls writes its call to android.util.Log under the tag cocos2dcpp. */
#include <jni.h>
#include <stdio.h>

static void logCall(JNIEnv *env, const char *format, int number) {
	char message[32];
	snprintf(message, sizeof message, format, number);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i",
			"(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"),
			(*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_dormera_stickhero_StickHero_paySuccess(JNIEnv *env,
		jobject thiz, jint number) {
	logCall(env, "paySuccess %d", number);
}

JNIEXPORT void JNICALL Java_com_dormera_stickhero_StickHero_payFailed(JNIEnv *env,
		jobject thiz, jint number) {
	logCall(env, "payFailed %d", number);
}

JNIEXPORT void JNICALL Java_com_dormera_stickhero_StickHero_confirmExitGame(JNIEnv *env,
		jobject thiz) {
	logCall(env, "confirmExitGame", 0);
}
