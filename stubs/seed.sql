-- Seed of the feed stand-in (stubs/feed.py). twoD's data: the six values of the day's table
-- (9:30 AM Modern, Internet, 2:00 PM Modern, Internet, 12:00 PM, 04:30 PM) joined by an escaped \r\n.
CREATE TABLE ads (name TEXT, unit TEXT);
INSERT INTO ads VALUES ('banner', 'test-banner-unit'), ('inter', 'test-inter-unit');

CREATE TABLE twoD (date TEXT, data TEXT);
INSERT INTO twoD VALUES
  (strftime('%m-%d-%Y', 'now', 'localtime'), '47\r\n83\r\n12\r\n65\r\n30\r\n94'),
  (strftime('%m-%d-%Y', 'now', 'localtime', '-1 day'), '05\r\n61\r\n28\r\n73\r\n49\r\n16'),
  (strftime('%m-%d-%Y', 'now', 'localtime', '-3 days'), '90\r\n34\r\n57\r\n08\r\n21\r\n76');

CREATE TABLE live ("SET" TEXT, VAL TEXT, "2D" TEXT);
INSERT INTO live VALUES ('1,401.22', '38,112.05', '25');
INSERT INTO live VALUES ('1,402.37', '41,236.58', '76');
