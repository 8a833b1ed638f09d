/*
 * Declares an empty package-private class with no fields or methods.
 */
package cn.com.zenvifen.ltoa.adapter;

class EmptyStub {}
