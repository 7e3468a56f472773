/*
 * Stand-in for the native game libcocos2dcpp.so. It implements the SocialWrapper callbacks and
 * reports what each received through android.util.Log under the tag "cocos2dcpp", as
 * "<method> <class name> <codes> <strings>", a null string shown as null.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define LINE_SIZE 1024

static void report(JNIEnv *env, const char *line) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"),
			(*env)->NewStringUTF(env, line));
}

/* Appends " <text>" to line, or " null" for a null string. */
static void append(JNIEnv *env, char *line, jstring text) {
	size_t used = strlen(line);
	if (text == NULL) {
		snprintf(line + used, LINE_SIZE - used, " null");
		return;
	}
	const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
	snprintf(line + used, LINE_SIZE - used, " %s", chars);
	(*env)->ReleaseStringUTFChars(env, text, chars);
}

/* Reports "<method> <class name> <ret>" followed by each given string. */
static void reportCode(JNIEnv *env, const char *method, jstring className, jint ret, int count,
		jstring first, jstring second) {
	char line[LINE_SIZE];
	snprintf(line, LINE_SIZE, "%s", method);
	append(env, line, className);
	snprintf(line + strlen(line), LINE_SIZE - strlen(line), " %d", (int) ret);
	if (count > 0) append(env, line, first);
	if (count > 1) append(env, line, second);
	report(env, line);
}

#define WRAPPER(name) Java_org_cocos2dx_plugin_SocialWrapper_##name

JNIEXPORT void JNICALL WRAPPER(nativeOnShareResult)(JNIEnv *env, jclass c, jstring className, jint ret, jstring msg) {
	reportCode(env, "nativeOnShareResult", className, ret, 1, msg, NULL);
}

JNIEXPORT void JNICALL WRAPPER(nativeOnThirdLoginResult)(JNIEnv *env, jclass c, jstring className, jint ret, jstring msg) {
	reportCode(env, "nativeOnThirdLoginResult", className, ret, 1, msg, NULL);
}

JNIEXPORT void JNICALL WRAPPER(nativeOnThirdPayResult)(JNIEnv *env, jclass c, jstring className, jint ret, jstring msg) {
	reportCode(env, "nativeOnThirdPayResult", className, ret, 1, msg, NULL);
}

JNIEXPORT void JNICALL WRAPPER(nativeOnThirdInitResult)(JNIEnv *env, jclass c, jstring className, jint ret, jstring msg) {
	reportCode(env, "nativeOnThirdInitResult", className, ret, 1, msg, NULL);
}

JNIEXPORT void JNICALL WRAPPER(nativeOnIsSupportLoginViewResult)(JNIEnv *env, jclass c, jstring className, jint ret) {
	reportCode(env, "nativeOnIsSupportLoginViewResult", className, ret, 0, NULL, NULL);
}

JNIEXPORT void JNICALL WRAPPER(nativeOnIsSupportAccountResult)(JNIEnv *env, jclass c, jstring className, jint ret) {
	reportCode(env, "nativeOnIsSupportAccountResult", className, ret, 0, NULL, NULL);
}

JNIEXPORT void JNICALL WRAPPER(nativeOnThirdSupportVersionCheckResult)(JNIEnv *env, jclass c, jstring className, jint ret) {
	reportCode(env, "nativeOnThirdSupportVersionCheckResult", className, ret, 0, NULL, NULL);
}

JNIEXPORT void JNICALL WRAPPER(nativeOnVersionCheckResult)(JNIEnv *env, jclass c, jstring className, jint code, jstring version, jstring url) {
	reportCode(env, "nativeOnVersionCheckResult", className, code, 2, version, url);
}

JNIEXPORT void JNICALL WRAPPER(nativeOnThirdLogoNameResult)(JNIEnv *env, jclass c, jstring className, jstring logoName) {
	char line[LINE_SIZE];
	snprintf(line, LINE_SIZE, "nativeOnThirdLogoNameResult");
	append(env, line, className);
	append(env, line, logoName);
	report(env, line);
}
