REM Plain stand-in for the migration utility's conversion (standin.database.Mig) of a release 7.3
REM dictionary into the form the upgrade script from 7.3.4 (u0703040.sql) starts from: every account
REM gets a status, and the database the name &1.
update dba_users set account_status = 'OPEN' where account_status is null;
update v$database set name = upper('&1');
