/*
 * Per-OID rule that ExtensionsSubFilter checks.
 */
package com.tordafen.lpcertfilter.subfilters;

/**
 * What an extension of a given OID must be: present or absent, critical or not, and of which
 * value.
 */
public class ExtensionRequirement {

	/**
	 * With these defaults and a null value, a new requirement never rejects anything until
	 * something is set.
	 */
	private Presence presence = Presence.PRESENT_OR_ABSENT;
	private Criticity criticity = Criticity.CRITICAL_OR_NON_CRITICAL;
	/** The expected extnValue octets; null when any value is accepted */
	private byte[] value;

	public Presence getPresence() {
		return presence;
	}

	public void setPresence(Presence presence) {
		this.presence = presence;
	}

	public Criticity getCriticity() {
		return criticity;
	}

	public void setCriticity(Criticity criticity) {
		this.criticity = criticity;
	}

	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] value) {
		// Keeps the array itself, so changing it later changes what is compared.
		this.value = value;
	}
}
