package com.dalvofen.operation.imazda;

import com.dalvofen.operation.imazda.login.StartTest;

/**
 * The README's start command, `mvn -B test -Dtest=AppStart`: starts the stand-in server, launches
 * the manifest's launcher (SplashActivity) in Robolectric and prints the screen it reaches, with
 * no stored account (LoginActivity) and with a stored account and auto-login (MainActivity).
 */
public class AppStart extends StartTest {
}
