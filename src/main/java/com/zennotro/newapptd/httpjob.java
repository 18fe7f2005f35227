package com.zennotro.newapptd;

import anywheresoftware.b4a.BA;

// The httpjob class module: one download on a background thread, which then raises JobDone
// with the job on its target module. The newapptd.server system property, where set, is the
// scheme and host that every download goes to instead of the link's own.
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _result = "";

public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
ba = _ba;
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link) throws Exception{
final java.net.URL _url = _encode(_link);
new Thread(new Runnable() {
	public void run() {
		try {
			java.io.InputStream _in = _url.openStream();
			_result = new String(_in.readAllBytes(), "UTF-8");
			_in.close();
			_success = true;
		} catch (Exception e) {
			_errormessage = e.toString();
			_success = false;
		}
		anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba, _target, "JobDone", httpjob.this);
	}
}).start();
return "";
}
// the link encoded as a browser would, so that the SQL in ?q= reaches the server intact
public static java.net.URL  _encode(String _link) throws Exception{
java.net.URL _url = new java.net.URL(_link);
String _encoded = new java.net.URI(_url.getProtocol(), _url.getAuthority(), _url.getPath(), _url.getQuery(), null).toASCIIString().replace("'", "%27");
String _server = System.getProperty("newapptd.server");
return new java.net.URL(_server == null ? _encoded : _server + new java.net.URL(_encoded).getFile());
}
public String  _getstring() throws Exception{
return _result;
}
}
