package com.lantelio.ac.capture.model.auth;

/**
 * Demographic details of an auth capture request. It holds no field yet.
 */
public class Demographics {

}
