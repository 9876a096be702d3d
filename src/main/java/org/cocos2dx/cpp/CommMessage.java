/*
 * Wraps one JSON object as a message keyed by the string constants below. Init_CommMsg creates the
 * object on first use and stores the message ID, after which the Add methods put values and the
 * GetValue methods read them back. Reads give 0 or an empty string when a key is absent or null,
 * and JSON errors are printed, not thrown. Add and get calls need Init_CommMsg, or an assigned
 * clsMess_rcv, first, since they use clsMess_rcv without a null check.
 */
package org.cocos2dx.cpp;

import android.text.format.Time;

import org.json.JSONException;
import org.json.JSONObject;

class CommMessage {
	public static int TRUE = 1, FALSE = 0;
	
	public static String jsonkey_PlayerSouth = "rec_PlayerSouth", jsonkey_PlayerEast = "rec_PlayerEast",
			jsonkey_PlayerNorth = "rec_PlayerNorth", jsonkey_PlayerWest = "rec_PlayerWest",
			jsonkey_MessageID = "pub_MsgID",
			jsonkey_Text = "-11", jsonkey_NotesText = "pub_NotesText",

			jsonkey_TeamMemberList_NS = "rec_TeamMemberList_NS", jsonkey_TeamMemberList_EW = "rec_TeamMemberList_EW",

			idkey_HideTablePlayer = "rec_HideTablePlayer",
			idkey_RecorderVersion = "rec_RecVersion",
			idkey_RecorderNum = "rec_RecorderNum",
			idkey_EventName = "bc_EventName", idkey_Table = "bc_Table",
			idkey_BoardHistoryList = "rec_BoardHistoryList",
			idkey_MatchJionPassword = "bc_JionPassword",
			idkey_EWInfo = "rec_EWinfo",
			idkey_ADtext = "bc_ADtext",
			idkey_Password_byRefrees = "rec_Password_byRefrees",
			idkey_SkipOpenLead = "rec_SkipLead",
			idkey_NSInfo = "rec_NSinfo",
			idkey_Type_ExButton = "rec_Type_ExButton",
			idkey_TeamName_home = "bc_TeamName_home",
			idkey_TeamName_away = "bc_TeamName_away";

	static String idkey_BoardNum = "bc_Board", 
			idkey_Trick = "bc_Trick",
			idkey_SuitID = "bc_Contract_Suit", idkey_Level = "bc_Contract_Level", idkey_Double = "bc_Contract_double",
			idkey_DeclarerNumber = "bc_Declarer",
			idkey_OpenLeader_Suit = "bc_OpenLeadSuit",
			idkey_OpenLeader_Rank = "bc_OpenLeadRank";

	/**
	 * Stays null until Init_CommMsg runs or a caller assigns it.
	 */
	public JSONObject clsMess_rcv = null;
	public String strReceive = "";
	public void Add_int_(String ID, int Value) {
		try {
			clsMess_rcv.put(ID, Value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void Add_str_(String ID, String Value) {
		try {
			clsMess_rcv.put(ID, Value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public int GetValue_int(String ID) {
		int iret = 0;
		try {
			// isNull is true both for a missing key and for an explicit JSON null, so either
			// returns 0; a value getInt cannot convert throws and also leaves 0.
			if (!clsMess_rcv.isNull(ID)) {
				iret = clsMess_rcv.getInt(ID);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return iret;
	}
	public String GetValue_str(String ID) {
		String sret = "";
		try {
			if (!clsMess_rcv.isNull(ID)) {
				sret = clsMess_rcv.getString(ID);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return sret;
	}

	public int Get_MesssageID() {
		return GetValue_int(jsonkey_MessageID);
	}
	
	public void Init_CommMsg(int MessageID) {
		// An existing object is kept, so a second call keeps earlier fields and only overwrites
		// the message ID.
		if (clsMess_rcv == null) {
			clsMess_rcv = new JSONObject();
		}
		Add_int_(jsonkey_MessageID, MessageID);
	}
	
	public void Init_CommMsg_withNotesText(int MessageID, String NotesText) {
		Init_CommMsg(MessageID);
		Add_str_(jsonkey_NotesText, NotesText);
	}

   //以 6 個字元的內容（各字元減 '0'）依序取得秒、分、時、日、月、年，回傳 Time 物件；格式不符時為現在時間。
   public Time TipPacket_GetItem_time(String strID) {
       Time time = new Time();
       time.setToNow();

       int ii, i[] = new int[6];
       String s = GetValue_str(strID);
       // Any other length keeps the current time. Example: "305214" gives second 3, minute 0, hour
       // 5, day 2, month index 1 and year 2004.
       if (s.length() == 6) {
           for (ii = 0; ii < s.length(); ii++) {
               i[ii] = s.charAt(ii) - 48;
           }

           // Android Time months are zero-based, so the digit 1 here means February.
           time.set(i[0], i[1], i[2], i[3], i[4], i[5] + 2000); //這裡定義的是 year+2000
       }
       return time;
   }

}
