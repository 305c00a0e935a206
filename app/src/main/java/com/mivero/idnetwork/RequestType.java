/*
 * The four HTTP methods a request can use: POST, GET, PUT, DELETE.
 */
package com.mivero.idnetwork;

public enum RequestType {
    POST,
    GET,
    PUT,
    DELETE;

    RequestType() {

    }
}
