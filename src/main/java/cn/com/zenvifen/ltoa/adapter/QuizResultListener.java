/*
 * A callback interface with one method that takes a boolean result.
 */
package cn.com.zenvifen.ltoa.adapter;

public interface QuizResultListener {

	public void onResult(boolean result);

}
