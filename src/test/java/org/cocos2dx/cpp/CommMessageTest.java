/*
 * Checks how CommMessage builds and reads JSON. Values land under fixed JSON names, and getters
 * fall back to 0 or an empty string when a value is absent, null or of the wrong type.
 * Six-character time strings map digit by digit onto an android Time.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import android.text.format.Time;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommMessageTest {
	@Test
	public void compose() throws Exception {
		CommMessage msg = new CommMessage();
		msg.Init_CommMsg(7);
		msg.Add_int_(CommMessage.idkey_Level, 3);
		msg.Add_int_(CommMessage.idkey_Level, 4);
		msg.Add_str_(CommMessage.idkey_EventName, "Cup");
		// Re-initialising replaces pub_MsgID, but the level, rewritten from 3 to 4, and the event
		// name both stay.
		msg.Init_CommMsg(8);
		assertEquals(8, msg.clsMess_rcv.getInt("pub_MsgID"));
		assertEquals(4, msg.clsMess_rcv.getInt("bc_Contract_Level"));
		assertEquals("Cup", msg.clsMess_rcv.getString("bc_EventName"));
	}

	@Test
	public void read() throws Exception {
		CommMessage msg = new CommMessage();
		// org.json's lenient parser accepts the unquoted keys; bc_Trick holds JSON null and
		// bc_Declarer holds a non-numeric string.
		msg.clsMess_rcv = new JSONObject("{pub_MsgID:5,bc_Board:12,bc_Table:\"T1\",bc_Trick:null,bc_Declarer:\"N\"}");
		assertEquals(5, msg.Get_MesssageID());
		assertEquals(12, msg.GetValue_int(CommMessage.idkey_BoardNum));
		assertEquals("T1", msg.GetValue_str(CommMessage.idkey_Table));
		assertEquals(0, msg.GetValue_int(CommMessage.idkey_Level));
		assertEquals("", msg.GetValue_str(CommMessage.idkey_EventName));
		assertEquals(0, msg.GetValue_int(CommMessage.idkey_Trick));
		assertEquals("", msg.GetValue_str(CommMessage.idkey_Trick));
		assertEquals(0, msg.GetValue_int(CommMessage.idkey_DeclarerNumber));
	}

	@Test
	public void note() throws Exception {
		CommMessage msg = new CommMessage();
		msg.Init_CommMsg_withNotesText(9, "hello");
		assertEquals(9, msg.clsMess_rcv.getInt("pub_MsgID"));
		assertEquals("hello", msg.GetValue_str(CommMessage.jsonkey_NotesText));
	}

	@Test
	public void time() {
		CommMessage msg = new CommMessage();
		msg.Init_CommMsg(1);
		msg.Add_str_("t", "123456");
		msg.Add_str_("u", "12345");
		Time t = msg.TipPacket_GetItem_time("t");
		// Each digit fills one field in order: second, minute, hour, day of month, month, then
		// year, where 6 becomes 2006.
		assertEquals("1 2 3 4 5 2006", t.second + " " + t.minute + " " + t.hour + " " + t.monthDay + " " + t.month + " " + t.year);
		Time now = new Time();
		now.setToNow();
		// A five-character string yields the current time, as a missing key does on the next line.
		assertEquals(now.toMillis(false), msg.TipPacket_GetItem_time("u").toMillis(false));
		assertEquals(now.toMillis(false), msg.TipPacket_GetItem_time("v").toMillis(false));
	}
}
