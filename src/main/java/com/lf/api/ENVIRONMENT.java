package com.lf.api;

import com.lf.api.constants.C;

/**
 * The server a client talks to: production, QA or QA1. getUrl gives the scheme and host that
 * C.getBASERURL hands out; callers append the API path.
 */
public class ENVIRONMENT {

	private final String host;

	private ENVIRONMENT(String host) {
		this.host = host;
	}

	public static ENVIRONMENT useProd() {
		return new ENVIRONMENT(C.DM_PROD);
	}

	public static ENVIRONMENT useQA() {
		return new ENVIRONMENT(C.DM_QA);
	}

	public static ENVIRONMENT useQA1() {
		return new ENVIRONMENT(C.DM_QA1);
	}

	public String getUrl() {
		return C.DM_PORT + host;
	}
}
