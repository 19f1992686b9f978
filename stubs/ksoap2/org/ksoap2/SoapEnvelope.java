/*
 * Stand-in for the ksoap2 SOAP client (no registry serves it): the envelope that carries the
 * request object out and the reply object back.
 */
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER10 = 100;

	public int version;
	public Object bodyIn;
	public Object bodyOut;

	public SoapEnvelope(int version) {
		this.version = version;
	}
}
