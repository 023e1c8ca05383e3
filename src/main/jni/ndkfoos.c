/* The native library that NdkfoosActivity loads; it holds the one function the activity declares. */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_brivotra_jungletac_NdkfoosActivity_JungletacAndroidMain(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, "Jump");
}
