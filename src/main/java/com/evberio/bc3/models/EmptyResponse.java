package com.evberio.bc3.models;

/**
 * Models requests that only return HTTP status codes, and no body.
 */
public class EmptyResponse {
}
