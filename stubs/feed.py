#!/usr/bin/env python3
"""Stand-in for the app's two servers, the results feed (/live.php, /twod.php?q=) and the
ads-config server (/new2d3/?q=): an SQLite database seeded from an SQL file; it runs the SQL
sent in q, and live.php gives the live table's rows newest first, as a JSON array of objects.
A query that fails answers HTTP 500.
Usage: python3 stubs/feed.py PORT [SEED]   (PORT 0 takes a free one; the port is printed)"""
import json, sqlite3, sys, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

db = sqlite3.connect(":memory:", check_same_thread=False)
db.row_factory = sqlite3.Row
db.executescript(open(sys.argv[2] if len(sys.argv) > 2 else "stubs/seed.sql").read())
lock = threading.Lock()


class Feed(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path == "/live.php":
            sql = "SELECT * FROM live ORDER BY rowid DESC"
        elif url.path in ("/twod.php", "/new2d3/"):
            sql = parse_qs(url.query).get("q", [""])[0]
        else:
            return self.send_error(404)
        try:
            with lock:
                rows = [dict(row) for row in db.execute(sql)]
        except sqlite3.Error as e:
            return self.send_error(500, str(e))
        body = json.dumps(rows).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Feed)
print(server.server_address[1], flush=True)
server.serve_forever()
