{"Schedule":{
"GroupMatch":[
{"date":"17 January","team1":"Dhaka Gladiators","team2":"Chittagong Kings","time":"14:00","stadium":"Sher-e-Bangla Stadium, Mirpur"},
{"date":"18 January","team1":"Sylhet Royals","team2":"Rangpur Riders","time":"18:00","stadium":"Sylhet Stadium"}
],
"SemiFinal":[
{"date":"17 February","team1":"Dhaka Gladiators","team2":"Barisal Burners","time":"14:00","stadium":"Sher-e-Bangla Stadium, Mirpur"},
{"date":"17 February","team1":"Sylhet Royals","team2":"Chittagong Kings","time":"18:00","stadium":"Sher-e-Bangla Stadium, Mirpur"}
],
"Final":[
{"date":"19 February","team1":"To be decided","team2":"To be decided","time":"18:00","stadium":"Sher-e-Bangla Stadium, Mirpur"}
]}}
