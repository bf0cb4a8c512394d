/*
 * SAX handler that collects element text into per-response field maps held in an AccountRef. A
 * stack of open element names tells characters which field to add its text to, and text inside a
 * uid element is also added to uidBuffer. When a response element closes, its field map is stored
 * in responses under that uid. startDocument starts each parse with a new AccountRef.
 */
package app.http;

import app.model.AccountRef;

import java.util.HashMap;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class XmlResponseHandler extends DefaultHandler {

	public AccountRef cur = new AccountRef(23);
	public final LinkedList stack;
	public XmlResponseHandler() {super();
		stack = new LinkedList();
	}

	@Override
	public final void startDocument() {
		cur = new AccountRef(23);
	}

	@Override
	public final void endDocument() {

	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes) {
		stack.addFirst(localName);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) {
		stack.removeFirst();

		// The response tag ends a response object, so it is saved under its uid.
		if (localName.equals("response")) {
			AccountRef em = cur;
			String uid = ((StringBuilder) em.uidBuffer).toString();
			HashMap fields = (HashMap) em.fields;
			if (fields != null) {
				((HashMap) em.responses).put(uid, fields);
			}
			// New objects are used rather than clearing the old ones, because the previous map is
			// now stored in responses.
			em.uidBuffer = new StringBuilder();
			em.fields = new HashMap();
		}
	}

	@Override
	public final void characters(char[] ch, int start, int length) {
		String data = new String(ch, start, length);
		AccountRef current;
		current = cur;
		// The parser may deliver one element's text in several chunks, so chunks are appended:
		// "ab" then "cd" gives "abcd".
		String field = (String) stack.peek();

		AccountRef rshow = current;
		String docUid = field;
		if (docUid.equals("uid")) {
			((StringBuilder) rshow.uidBuffer).append(data);
		}
		if (((HashMap) rshow.fields).containsKey(docUid)) {
			HashMap fields = (HashMap) rshow.fields;
			fields.put(docUid, (String) fields.get(docUid) + data);
		} else {
			((HashMap) rshow.fields).put(docUid, data);
		}

	}
}
