/*
 * Builds an outgoing CommMessage under message ID 21 with four integer fields and a six-digit time
 * string, and prints its JSON. It then hands only that text to a fresh CommMessage and prints each
 * value back through the getters.
 */
package org.cocos2dx.cpp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Composes a message as the app would, then reads it back from its text as a receiver would.
@RunWith(RobolectricTestRunner.class)
public class CommMessageExample {
	@Test
	public void run() throws Exception {
		CommMessage out = new CommMessage();
		out.Init_CommMsg(21);
		out.Add_int_(CommMessage.idkey_BoardNum, 7);
		out.Add_int_(CommMessage.idkey_Level, 3);
		out.Add_int_(CommMessage.idkey_SuitID, 2);
		out.Add_int_(CommMessage.idkey_DeclarerNumber, 1);
		out.Add_str_("time", "304215");
		System.out.println("sent: " + out.clsMess_rcv);

		CommMessage in = new CommMessage();
		in.strReceive = out.clsMess_rcv.toString();
		// The getters read clsMess_rcv, as the read test shows, so the received text is parsed
		// into it here.
		in.clsMess_rcv = new JSONObject(in.strReceive);
		System.out.println("message ID " + in.Get_MesssageID() + ", board " + in.GetValue_int(CommMessage.idkey_BoardNum)
				+ ", level " + in.GetValue_int(CommMessage.idkey_Level) + ", suit " + in.GetValue_int(CommMessage.idkey_SuitID)
				+ ", declarer " + in.GetValue_int(CommMessage.idkey_DeclarerNumber)
				+ ", time " + in.TipPacket_GetItem_time("time").format("%Y-%m-%d %H:%M:%S"));
	}
}
