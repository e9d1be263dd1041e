/*
 * Serializable holder for a payment order's parameters, kept as public string fields with no
 * behaviour, including the signature, its type and a secret key.
 */
package com.torrevel.seekingarrangement.utils.util;

import java.io.Serializable;

public class PayOrder implements Serializable {

	/**
	 * A fixed serial version keeps stored instances readable while the field set stays the same.
	 */
	private static final long serialVersionUID = 1L;

	public String language;
	public String merID;
	public String customerId;
	public String acqID;
	public String transType;
	public String transTime;
	public String orderAmount;
	public String orderNum;
	public String orderCurrency;
	public String backURL;
	public String frontURL;
	public String paymentSchema;
	public String signType;
	public String signature;
	public String OrderDesc;
	public String version;
	public String charSet;
	public String merReserve;

	public String secretKey;
}
