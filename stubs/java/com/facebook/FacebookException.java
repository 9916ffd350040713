// Stand-in for the Facebook SDK's error type (the stand-ins never raise it).
package com.facebook;

public class FacebookException extends RuntimeException {
}
